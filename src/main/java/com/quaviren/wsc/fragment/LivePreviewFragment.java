/*
 * Shows a paged list of live sessions in a pull-to-refresh RecyclerView and sends each row's
 * buttons to push, assistant, coupon, lottery, data, edit and announcement screens. Page 1 is
 * loaded on every resume, on pull-to-refresh and on any String posted on the EventBus, while
 * load-more asks for the next page only when the last response reported one. getLiveList's
 * callback replaces the shared lives list on page 1 and appends to it otherwise, then hands that
 * same list to the adapter. It also toggles the create-live prompt, may show the management
 * announcement once and records the first row's id. init needs the ButterKnife-bound views, and
 * onDestroyView releases both the bindings and the EventBus registration.
 */
package com.quaviren.wsc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.LiveDataActivity;
import com.quaviren.wsc.activity.LiveManagerActivity;
import com.quaviren.wsc.adapter.LiveListRvAdap;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.entity.live.LiveList;
import com.quaviren.wsc.fragment.base.BaseFragment2;
import com.quaviren.wsc.utils.EventBusUtil;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.views.LiveManagerAnnouncePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePreviewFragment extends BaseFragment2 {

    private Unbinder bind;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rl_go_create_live)
    RelativeLayout rl_go_create_live;
    /**
     * The 1-based page last requested; it is reset to 1 on resume, refresh and events, raised on
     * load-more and lowered again when a load-more fails.
     */
    private int currentPage = 1;
    /**
     * Copied from the last successful response; it gates load-more and also switches the footer on
     * or off.
     */
    private boolean nextPage = false;
    /**
     * The one list instance the adapter is built with and given back through setList; it is
     * cleared and refilled in place, never replaced.
     */
    private List<LiveDetailBean> lives;
    private LiveListRvAdap adapter;
    private LiveManagerAnnouncePopupWindow announcePopuwindow;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout smartRefresh;
    private LiveController controller;
    /**
     * Holds the id of the first row of the latest non-empty response.
     */
    public String live_id;
    /**
     * Scratch value written by clickAnchor just before it routes.
     */
    String live_type = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_preview, container, false);
        // Kept so onDestroyView can release the views bound here.
        bind = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        // Paired with the unregister in onDestroyView, so each created view registers once.
        EventBusUtil.register(this);
        smartRefresh.setRefreshHeader(new ClassicsHeader(activity));
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));
        // Load-more stays off until a response says there is a next page.
        smartRefresh.setEnableLoadMore(false);
        announcePopuwindow = new LiveManagerAnnouncePopupWindow(activity);
        controller = new LiveController();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(llm);
        lives = new ArrayList<>();
        adapter = new LiveListRvAdap((ArrayList<LiveDetailBean>) lives, getContext(), "2".equals(Constant.user_type) ? 3 : 3);
        rv.setAdapter(adapter);
        // Each handler reads the row at pos from lives and does nothing while the list is empty.
        adapter.setiLiveListClick(new LiveListRvAdap.ILiveListClick() {

            @Override
            public void clickAnchor(int pos) {
                if (lives != null && lives.size() > 0) {
                    // If reading the type throws, live_type stays "0".
                    live_type = "0";
                    try {
                        live_type = lives.get(pos).getLive_type();
                    } catch (Exception e) {
                    }
                    // Routes with the row's id, its anchor id and the type resolved above.
                    router.goLivePush(lives.get(pos).getId(), lives.get(pos).getAnchor_id(),live_type);
                }
            }

            @Override
            public void clickAssistant(int pos, int buttonType) {
                try {
                    if (lives != null && lives.size() > 0) {
                        String liveId = lives.get(pos).getId();
                        switch (buttonType) {
                            case 0:
                                // The row is stored in LiveDataActivity's static liveDetail before
                                // navigating.
                                LiveDataActivity.liveDetail = lives.get(pos);
                                // The second argument is true only when the row's status is 1.
                                router.goLiveAssistant(liveId, (lives.get(pos).getStatus() == 1));
                                break;
                            case 1:
                                //直播间
                                if ("2".equals(Constant.user_type)) {
                                    // This row's live type, "0" when it has none, as case 8 below.
                                    router.goLivePush(lives.get(pos).getId(), lives.get(pos).getAnchor_id(), lives.get(pos).getLive_type()!=null ? lives.get(pos).getLive_type() : "0");
                                } else {
                                    // Other user types open the assistant screen, without setting
                                    // liveDetail as case 0 does.
                                    router.goLiveAssistant(lives.get(pos).getId(), (lives.get(pos).getStatus() == 1));
                                }
                                break;
                            case 2:
                                //优惠券
                                router.goLiveCoupon(liveId);
                                break;
                            case 3:
                                //抽奖
                                router.goLiveLottery(liveId);
                                break;
                            case 4:
                                router.goLiveData(liveId);
                                break;
                            case 5:
                                //去开播
                                router.goLivePush(liveId, lives.get(pos).getAnchor_id(), "0");
                                break;
                            case 6:
                                break;
                            case 7:
                                break;
                            case 8:
                                // A null live type is sent as "0".
                                router.goLivePush(liveId, lives.get(pos).getAnchor_id(), lives.get(pos).getLive_type()!=null ? lives.get(pos).getLive_type() : "0");
                                break;
                            case 9:
                                //公告管理
                                ARouter.getInstance().build("/app/TheAnnouncementActivity").withString("live_id",liveId).navigation();
                                break;
                            default:
                                LiveDataActivity.liveDetail = lives.get(pos);
                                router.goLiveAssistant(liveId, (lives.get(pos).getStatus() == 1));
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void clickHistory(int pos) {
                //直播数据统计
                if (lives != null && lives.size() > 0) {
                    // Like case 0, the row is stored in liveDetail before the data screen opens.
                    LiveDataActivity.liveDetail = lives.get(pos);
                    router.goLiveData(lives.get(pos).getId());
                }
            }

            @Override
            public void clickEdit(int pos) {
                //编辑直播
                if (lives != null && lives.size() > 0) {
                    router.goEditLive(lives.get(pos).getId());
                }
            }
        });
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess clear the list, so the old rows are
                // replaced rather than extended.
                currentPage = 1;
                getLiveList(currentPage);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last response reported no further page, nothing is requested.
                if (nextPage) {
                    // For example, after page 2 came back with next_page true this requests page
                    // 3; if that fails, onFailure sets currentPage back to 2.
                    currentPage++;
                    getLiveList(currentPage);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the first fill of the list after creation also
        // happens here.
        currentPage = 1;
        getLiveList(currentPage);
    }

    /**
     * Receives any String posted on the EventBus, on the main thread, so views can be touched
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(String msg) {
        if (msg != null) {
            // Emptying the adapter first shows a blank list until the reload answers.
            lives.clear();
            adapter.setList(lives);
            currentPage = 1;
            getLiveList(currentPage);
        }
    }

    private void getLiveList(int page) {
        // The dialog opened here is closed in both callbacks, except when the activity is gone on
        // success.
        showProgressDialog();
        controller.getLiveList("1", "" + page, new IService.ILiveList() {
            @Override
            public void onSuccess(LiveList liveList) {
                // When isDestroy reports the activity gone, the response is dropped before any
                // view is touched.
                if (LivePreviewFragment.isDestroy(getActivity())) return;
                // Page 1 replaces the rows and any other page appends: page 1 with 10 rows, then
                // page 2 with 10 rows, leaves 20 in lives.
                if (page == 1) {
                    lives.clear();
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }
                hideProgressDialog();
                // next_page drives both the load-more guard and whether the footer is enabled.
                nextPage = liveList.isNext_page();
                smartRefresh.setEnableLoadMore(nextPage);
                if (liveList.getList() != null && liveList.getList().size() > 0) {
                    lives.addAll(liveList.getList());
                }
                // The list is passed even when nothing was appended, so an empty page 1 clears the
                // display.
                adapter.setList(lives);
                // Only user type "2" can see the create-live prompt, and only while there are no
                // rows.
                if ("2".equals(Constant.user_type)) {
                    rl_go_create_live.setVisibility(lives.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    rl_go_create_live.setVisibility(View.GONE);
                }
                // The announcement appears only for user type "2", with non-empty text and while
                // Constant.showOnce is true; showAnnouncementDialog clears that flag, so later
                // loads skip it.
                if (liveList.getLive_manage_announcement()!= null && liveList.getLive_manage_announcement().length() > 0 && Constant.showOnce && Constant.user_type!= null && Constant.user_type.equals("2") )
                    showAnnouncementDialog(liveList.getLive_manage_announcement());
                // The first row's status sets the host activity's title-right text: visible for
                // status 0, hidden otherwise. Any exception in this block, for example when the
                // host is not a LiveManagerActivity, is swallowed and leaves the views as they
                // were.
                try {
                    if (liveList.getList() != null && liveList.getList().size() > 0)
                        live_id = liveList.getList().get(0).getId();
                    if (liveList.getList().get(0).getStatus()==0)
                        ((LiveManagerActivity) getActivity()).webview_title_right_text.setVisibility(View.VISIBLE);
                    else
                        ((LiveManagerActivity) getActivity()).webview_title_right_text.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(String failue) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                // Both animations are ended, as either gesture may have started the request.
                if (page != 1) {
                    currentPage--;
                }
                // Views are only touched while the activity still exists.
                if (!LivePreviewFragment.isDestroy(getActivity())) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                hideProgressDialog();
                // The failure text passed in is shown as a short toast.
                ToastTools.showShort(getActivity(), failue);
            }
        });
    }

    private void showAnnouncementDialog(String liveManageAnnouncement) {
        if (liveManageAnnouncement != null) {
            // Cleared before showing, so later successful loads will not show the popup again.
            Constant.showOnce = false;
            announcePopuwindow.setmAnnounce(liveManageAnnouncement);
            // Centered over the refresh layout, which serves only as the window anchor.
            announcePopuwindow.showAtLocation(smartRefresh, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and the button listener; a second unbind throws
        // IllegalStateException.
        bind.unbind();
        EventBusUtil.unregister(this);
    }

    /**
     * Wired by the binding class through a debouncing click listener.
     */
    @OnClick(R.id.btn_go_create_live)
    public void onViewClicked() {
        router.goCreateLive();
    }
}
