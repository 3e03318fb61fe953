/*
 * Lists a live's announcements, lets the user add one through an inline panel, and lets them
 * change one by tapping its status view, all keyed by live_id. Every request goes through
 * LiveController. After a successful save or change, the list is fetched again so that it shows
 * the server's current state. mDatas is the one list the adapter draws from; each load clears and
 * refills it.
 */
package com.quaviren.wsc.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.AnnounceListAdapter;
import com.quaviren.wsc.bean.AnnounceListBean;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.utils.ToastTools;

import java.util.ArrayList;
import java.util.List;

public class TheAnnouncementActivity extends BABaseActivity {
    /**
     * live_id is package-private so that the injector in this package can assign it; initData
     * injects it before the first load.
     */
    String live_id;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.dialog_addannounce)
    View dialog_addannounce;
    private List<AnnounceListBean.AnnounceBean> mDatas = new ArrayList<>();
    private AnnounceListAdapter announceListAdapter;
    private LiveController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initGui() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        announceListAdapter = new AnnounceListAdapter(this, R.layout.layout_list_announce, mDatas);
        // Only taps on a row's tv_status child reach the listener below; taps elsewhere in the row
        // do nothing.
        announceListAdapter.addChildClickViewIds(R.id.tv_status);
        announceListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDatas, which is the list the adapter was built with.
                mdfy_live_announcement(position);
            }
        });
        recyclerview.setAdapter(announceListAdapter);
    }

    /**
     * Sends live_id and the tapped row's id. On success it toasts the server's message and reloads
     * the list; on failure it only hides the progress dialog.
     */
    private void mdfy_live_announcement(final int position) {
        showProgressDialog();
        controller.mdfy_live_announcement(live_id, mDatas.get(position).getId(), new IService.ILiveTip() {
            @Override
            public void onSuccess(String data) {
                ToastTools.showShort(TheAnnouncementActivity.this, data);
                hideProgressDialog();
                get_live_announcement();
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void initAction() {
        // get_live_announcement calls this controller, so initAction must have run before initData
        // starts the first load.
        controller = new LiveController();
        mTitle.setText("公告");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("新增");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAdd();
            }
        });
    }

    /**
     * Finds the panel's views and sets their listeners each time "新增" is tapped, then shows the
     * panel. Text typed on an earlier opening is still in the field.
     */
    private void initAdd() {
        View view_close = dialog_addannounce.findViewById(R.id.tv_close);
        final EditText et_comment = dialog_addannounce.findViewById(R.id.et_comment);
        final TextView tv_msg_count = dialog_addannounce.findViewById(R.id.tv_msg_count);
        TextView btn_login_shanghu = dialog_addannounce.findViewById(R.id.btn_login_shanghu);
        dialog_addannounce.setVisibility(View.VISIBLE);

        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only displays the length against 150; for example, 12 characters shows
                // "12/150".
                tv_msg_count.setText(s.length() + "/150");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        view_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_addannounce.setVisibility(View.GONE);
            }
        });
        btn_login_shanghu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String announcement = et_comment.getText().toString();
                // isEmpty checks length only, so text made up only of spaces passes and is sent.
                if (announcement.isEmpty()) {
                    ToastTools.showShort(TheAnnouncementActivity.this, "请输入公告内容");
                    return;
                }
                showProgressDialog();
                controller.save_live_announcement(live_id, announcement, new IService.ILiveTip() {
                    @Override
                    public void onSuccess(String data) {
                        hideProgressDialog();
                        ToastTools.showShort(TheAnnouncementActivity.this, data);
                        // On success the panel closes but keeps its text, and the list is fetched
                        // again.
                        dialog_addannounce.setVisibility(View.GONE);
                        get_live_announcement();
                    }

                    @Override
                    public void onFailure(String message) {
                        hideProgressDialog();
                    }
                });
            }
        });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_the_announcement;
    }

    @Override
    protected void initData() {
        // Injection must come before the load, because get_live_announcement reads live_id.
        ARouter.getInstance().inject(this);
        showProgressDialog();
        get_live_announcement();
    }

    private void get_live_announcement() {
        controller.get_live_announcement(live_id, new IService.IAnnounceList() {
            @Override
            public void onSuccess(AnnounceListBean data) {

                // Any exception while refilling, such as a null data, is swallowed. finally still
                // hides the progress dialog in every case. A null list clears every row and adds
                // none back.
                try {
                    List<AnnounceListBean.AnnounceBean> list = data.getList();
                    mDatas.clear();
                    if (list != null) mDatas.addAll(list);
                    announceListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String message) {
                hideProgressDialog();
            }
        });
    }
}
