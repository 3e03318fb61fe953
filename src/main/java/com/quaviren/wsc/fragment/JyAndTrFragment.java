/*
 * Shows a paged, searchable list of users in one live session and lets each row lift or apply a
 * speaking ban or a removal. Each pull-to-refresh, tab switch, search or finished row action ends
 * in autoRefresh. That calls onRefresh, which resets to page 1 and runs getUserStatusList.
 * getUserStatusList sends live_id, xtype, keyWords and page through LiveController and fills
 * mDatas. Load-more increments page and appends the next batch. liveController must be created in
 * initAction before the first list request, and live_id is only set once a list request has run.
 */
package com.quaviren.wsc.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.BABaseActivity;
import com.quaviren.wsc.adapter.JyTrInfoAdapter;
import com.quaviren.wsc.bean.JyTrInfoBean;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.fragment.base.BaseFragment;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 禁言和踢人
 */
public class JyAndTrFragment extends BaseFragment implements
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.tab1)
    View tab1;
    @BindView(R.id.tab2)
    View tab2;

    /**
     * Built over mDatas in initRcv; page 1 results go into mDatas directly, while later pages go
     * through the adapter's addData.
     */
    private JyTrInfoAdapter mJyTrInfoAdapter;

    /**
     * Read again from the fragment arguments on every list request. The row actions send this
     * value too, which works because rows only exist after a list request has stored it.
     */
    private String live_id;
    private LiveController liveController;

    /**
     * 1-based page number. Page 1 replaces the list and any higher page appends to it. onRefresh
     * resets it to 1, and onLoadMore increments it before the request is sent; a failed request
     * for a higher page decrements it again.
     */
    private int page = 1;
    /**
     * Search text sent with every list request. It stays empty until the search icon is tapped,
     * and it is kept when the tab changes.
     */
    private String keyWords = "";
    /**
     * List kind sent with each request, either "speak" or "spurn" as set by the tabs. On success
     * it is also handed to the adapter.
     */
    private String xtype = "speak";

    /**
     * Refilled in place on page 1, so the adapter built over this same list object never needs a
     * new list.
     */
    private List<JyTrInfoBean.ListBean> mDatas = new ArrayList<>();

    /**
     * Hooks the pull gesture to onRefresh and the load-more gesture to onLoadMore; both land in
     * getUserStatusList.
     */
    @Override
    public void initView() {
        //设置 Header 为 经典样式
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        //设置 Footer 为 经典样式
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        //刷新监听
        smartrefreshlayout.setOnRefreshListener(this);
        //加载监听
        smartrefreshlayout.setOnLoadMoreListener(this);

        //初始化Recyclerview
        initRcv();
    }

    private void initRcv() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        mJyTrInfoAdapter = new JyTrInfoAdapter(R.layout.item_jytrlist, mDatas);
        // KEY，是一组需要点击的子View
        mJyTrInfoAdapter.addChildClickViewIds(R.id.tv_jy, R.id.tv_tr);
        // 设置监听
        mJyTrInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                try {
                    JyTrInfoBean.ListBean listBean = mDatas.get(position);
                    int id = view.getId();
                    if (id == R.id.tv_jy) {
                        // The speak column restores with true as the flag; the removal column
                        // below passes false.
                        if (listBean.getSpeak_status().equals("1")) {
                            //开启发言
                            recovery_user_live_status(listBean.getUid(), listBean.getId(), true);
                        } else {
                            //禁止发言
                            jinyan(listBean.getUid());
                        }
                    } else if (id == R.id.tv_tr) {
                        if (listBean.getSpurn_status().equals("1")) {
                            //恢复在线
                            recovery_user_live_status(listBean.getUid(), listBean.getId(), false);
                        } else {
                            //踢出直播间
                            spurnofflive(listBean.getUid());
                        }
                    }
                } catch (Exception e) {
                }

            }
        });
        recyclerview.setAdapter(mJyTrInfoAdapter);
    }

    @Override
    public void initAction() {
        liveController = new LiveController();
    }

    /**
     * Starting a refresh here, rather than calling getUserStatusList, also sets page to 1 through
     * onRefresh.
     */
    @Override
    public void initData() {

        //自动刷新
        smartrefreshlayout.autoRefresh();
    }

    private void getUserStatusList() {
        live_id = getArguments().getString("live_id");
        showProgressDialog();
        liveController.get_user_status_list(live_id, xtype, keyWords, page + "", new IService.IJYTRList() {
            @Override
            public void onSuccess(JyTrInfoBean jyTrInfoBean) {
                try {
                    // If the host activity is not a BABaseActivity, the cast on the next line
                    // throws. The catch then skips the list update, and the finally block still
                    // closes the dialog and animations.
                    mJyTrInfoAdapter.setType(xtype);
                    ((BABaseActivity) getActivity()).mTitle.setText("在线人数(" + jyTrInfoBean.getOnline_total() + ")");
                    // Load-more stays on only while the server reports a next page, so a last page
                    // stops further onLoadMore calls.
                    smartrefreshlayout.setEnableLoadMore(jyTrInfoBean.isNext_page());
                    List<JyTrInfoBean.ListBean> list = jyTrInfoBean.getList();
                    // Example: page 1 swaps the whole list for the 20 rows it got, and page 2 adds
                    // its rows after those 20.
                    if (page == 1) {
                        mDatas.clear();
                        mDatas.addAll(list);
                    } else {
                        mJyTrInfoAdapter.addData(list);
                    }
                    mJyTrInfoAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideProgressDialog();
                    smartrefreshlayout.finishRefresh();
                    smartrefreshlayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Both animations are ended because either a refresh or a load-more may have
                // started the request. No toast is shown, and the list is left unchanged. A failed
                // load-more gives its page back, so the next load-more asks for it again.
                if (page > 1) {
                    page--;
                }
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getUserStatusList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request goes out. From page 2, a load-more asks for page 3, and a
        // failure drops it back to 2.
        page++;
        getUserStatusList();
    }

    /**
     * Search takes the current text. Each tab shows the other tab's indicator and switches xtype.
     * All three restart the list at page 1 through autoRefresh.
     */
    @OnClick({R.id.iv_search, R.id.ll_tab1, R.id.ll_tab2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                keyWords = edit_search.getText().toString();
                smartrefreshlayout.autoRefresh();//自动刷新
                break;
            case R.id.ll_tab1:
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.VISIBLE);
                xtype = "spurn";
                smartrefreshlayout.autoRefresh();//自动刷新
                break;
            case R.id.ll_tab2:
                tab1.setVisibility(View.VISIBLE);
                tab2.setVisibility(View.GONE);
                xtype = "speak";
                smartrefreshlayout.autoRefresh();//自动刷新
                break;
            default:
                break;
        }
    }

    /**
     * 禁止发言
     */
    private void jinyan(String uid) {
        // Sends the ban for this user in the current live_id. Success shows the server message and
        // reloads from page 1. Failure only shows the message and leaves the list as it was.
        showProgressDialog();
        liveController.nospeakinlive(live_id, uid, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(getContext(), msg);
                smartrefreshlayout.autoRefresh();
            }

            @Override
            public void onFailure(String error, String msg) {
                hideProgressDialog();
                ToastTools.showShort(getContext(), msg);
            }
        });
    }

    /**
     * 踢出直播间
     */
    private void spurnofflive(String uid) {
        // Same flow as the ban request, but with the removal call.
        showProgressDialog();
        liveController.spurnofflive(live_id, uid, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(getContext(), msg);
                smartrefreshlayout.autoRefresh();
            }

            @Override
            public void onFailure(String error, String msg) {
                hideProgressDialog();
                ToastTools.showShort(getContext(), msg);
            }
        });
    }

    /**
     * 恢复指定用户在直播间的角色
     */
    private void recovery_user_live_status(String uid, String id, boolean speak_status) {
        // uid and the row id both go to the server. speak_status is true when called from the
        // speak button and false from the removal button.
        showProgressDialog();
        liveController.recovery_user_live_status(live_id,uid, id,speak_status, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(getContext(), msg);
                smartrefreshlayout.autoRefresh();
            }

            @Override
            public void onFailure(String error, String msg) {
                hideProgressDialog();
                ToastTools.showShort(getContext(), msg);
            }
        });
    }

    @Override
    public void clear() {

    }

    @Override
    public int getMianLayout() {
        return R.layout.jyandtrfragment;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

}
