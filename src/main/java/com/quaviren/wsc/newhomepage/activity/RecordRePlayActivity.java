/*
 * Lists recording replays a page at a time with pull-to-refresh and load-more, shows two totals
 * and lets the user delete an entry after a confirmation dialog. initData creates the controller
 * and calls autoRefresh, which goes through onRefresh to set page to 1 and then to getRecord.
 * Load-more raises page before fetching, and a failed fetch lowers it again. A successful delete
 * calls autoRefresh again, so the list and totals reload from page 1. The page counter and the
 * data list are shared by refresh, load-more and the delete handler.
 */
package com.quaviren.wsc.newhomepage.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.newhomepage.adapter.RecordReplayAdapter;
import com.quaviren.wsc.newhomepage.bean.RecordReplayBean;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RecordRePlayActivity extends BABaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tv_kcc_num)
    TextView tv_kcc_num;
    @BindView(R.id.tv_ysy_num)
    TextView tv_ysy_num;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    /**
     * One-based page number, where 1 means the response replaces the list instead of extending it.
     */
    private int page = 1;
    private RecordReplayAdapter recordReplayAdapter;
    /**
     * Handed to the adapter, and item click positions are looked up in it.
     */
    private List<RecordReplayBean.ErrMsgBean.ListBean> mDatas = new ArrayList<>();
    private LiveController mLiveController;
    /**
     * Kept in a field so the dialog's button handlers can dismiss it.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initGui() {
        initSmartRefresh();

    }

    /**
     * Both listener roles go to this activity, so the same getRecord serves pull-down and pull-up.
     */
    private void initSmartRefresh() {
        smartrefreshlayout.setOnLoadMoreListener(this);
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));

        initRcv();

        mTitle.setText(getString(R.string.msg_lbhf));
    }

    private void initRcv() {
        rcv.setLayoutManager(new LinearLayoutManager(this));
        recordReplayAdapter = new RecordReplayAdapter(R.layout.item_record_replay, mDatas);
        // Only clicks on the delete button reach the child click listener.
        recordReplayAdapter.addChildClickViewIds(R.id.bt_delete);
        recordReplayAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read when the click happens, so confirming uses that row's live id,
                // task id and record id.
                RecordReplayBean.ErrMsgBean.ListBean listBean = mDatas.get(position);
                if (view.getId() == R.id.bt_delete) {
                    alertDialog = new AlertDialog.Builder(RecordRePlayActivity.this)
                            .setTitle("提示信息")
                            .setMessage("确定要删除?")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    alertDialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    mLiveController.del_live_recordtask(listBean.getLive_id(), listBean.getRecord_taskid(), listBean.getRecordid(), new IService.ILiveTip() {
                                        @Override
                                        public void onSuccess(String msg) {
                                            ToastTools.showShort(RecordRePlayActivity.this, msg);
                                            // Reloads from page 1 so the deleted row and the
                                            // totals are current.
                                            smartrefreshlayout.autoRefresh();
                                        }

                                        @Override
                                        public void onFailure(String msg) {
                                            ToastTools.showShort(RecordRePlayActivity.this, msg);
                                        }
                                    });
                                    // The dialog closes at once and does not wait for the delete
                                    // result.
                                    alertDialog.dismiss();
                                }
                            })
                            .show();

                }
            }
        });
        rcv.setAdapter(recordReplayAdapter);
    }

    @Override
    protected void initAction() {

    }


    @Override
    protected void initData() {
        // The controller is created only here, so no fetch may start before initData runs.
        mLiveController = new LiveController();
        smartrefreshlayout.autoRefresh();
    }

    private void getRecord() {
        mLiveController.get_record_replay(page, new IService.RecordList() {
            @Override
            public void onSuccess(RecordReplayBean recordReplayBean) {
                // Any exception while reading the response, such as a missing err_msg, is printed
                // and ignored, and the finally block still stops both indicators.
                try {
                    RecordReplayBean.ErrMsgBean err_msg = recordReplayBean.getErr_msg();
                    // On page 1 old rows are cleared, so a refresh after three loaded pages shows
                    // only the new first page.
                    if (page == 1) {
                        mDatas.clear();
                        if (err_msg.getList().size() == 0) {
                            // The empty view is set only when the first page has no rows.
                            recordReplayAdapter.setEmptyView(R.layout.layout_empty_view);
                        }
                        mDatas.addAll(err_msg.getList());
                    } else {
                        // Later pages are appended through the adapter and not through mDatas.
                        recordReplayAdapter.addData(err_msg.getList());
                    }

                    recordReplayAdapter.notifyDataSetChanged();
                    // Both totals are rewritten on every successful response, including load-more
                    // pages.
                    tv_kcc_num.setText(err_msg.getWholerecord_num() + "个");
                    tv_ysy_num.setText(err_msg.getRecord_replay_num() + "个");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both finish calls are made because one callback serves refresh and load-more
                    // alike.
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(RecordRePlayActivity.this, msg);
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, page goes from 2 to 3 before the request, and a failure puts it back to 2.
        page++;
        getRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts at the first page, however many pages were loaded.
        page = 1;
        getRecord();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_record_re_play;
    }
}
