/*
 * Lists past live sessions page by page, asking the controller for kind "2", and opens other
 * screens from row callbacks. init wires the adapter, gestures and first request. getLiveList
 * fills the shared lives list and judges each response by the page it asked for. currentPage and
 * nextPage are shared by the gestures and the callbacks. onDestroyView unbinds the views, so late
 * responses check smartRefresh for null first.
 */
package com.quaviren.wsc.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaviren.wsc.R;
import com.quaviren.wsc.activity.LiveDataActivity;
import com.quaviren.wsc.adapter.LiveListRvAdap;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.entity.live.LiveList;
import com.quaviren.wsc.fragment.base.BaseFragment2;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveHistoryFragment extends BaseFragment2 {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefresh;

    private LiveController controller;
    private LiveListRvAdap adapter;
    /**
     * The same list object is handed to the adapter and refilled in place.
     */
    private List<LiveDetailBean> lives;

    private int currentPage = 1;
    /**
     * False until a response says more pages exist; load-more does nothing while it is false.
     */
    private boolean nextPage = false;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_refresh_rv, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {

        smartRefresh.setRefreshHeader(new ClassicsHeader(activity));
        smartRefresh.setRefreshFooter(new ClassicsFooter(activity));
        controller = new LiveController();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        lives = new ArrayList<>();
        // The cast holds because lives was created as an ArrayList on the line above.
        adapter = new LiveListRvAdap((ArrayList<LiveDetailBean>) lives, getContext(), 2);

        rv.setAdapter(adapter);

        adapter.setiLiveListClick(new LiveListRvAdap.ILiveListClick() {
            @Override
            public void clickAnchor(int position) {
                // Acts only when the list is non-empty. A null live type is sent as "0".
                if (lives != null && lives.size() > 0) {
                    router.goLivePush(lives.get(position).getId(), lives.get(position).getAnchor_id(), (lives.get(position).getLive_type() == null ? "0":lives.get(position).getLive_type() ));
                }
            }

            @Override
            public void clickEdit(int position) {

            }

            @Override
            public void clickAssistant(int position, int type) {
                if (lives != null && lives.size() > 0) {
                    String live_id = lives.get(position).getId();
                    // Type 2 opens coupons, 3 the lottery and 4 the data screen. Types 5 to 7 do
                    // nothing. Any other type stores the row in LiveDataActivity.liveDetail and
                    // opens the assistant, with the comment flag true only when the row status is
                    // 1.
                    switch (type) {
                        case 2:

                            router.goLiveCoupon(live_id);
                            break;
                        case 3://抽奖
                            router.goLiveLottery(live_id);
                            break;
                        case 4://数据
                            router.goLiveData(live_id);
                            break;
                        case 5:

                            break;
                        case 6:
                            break;
                        case 7:
                            break;
                        default:
                            LiveDataActivity.liveDetail = lives.get(position);
                            boolean comment = lives.get(position).getStatus() == 1 ? true : false;
                            router.goLiveAssistant(live_id, comment);
                            break;
                    }
                }

            }

            @Override
            public void clickHistory(int position) {
                if (lives != null && lives.size() > 0) {
                    LiveDataActivity.liveDetail = lives.get(position);
                    router.goLiveData(lives.get(position).getId());
                }
            }
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                getLiveList(currentPage);
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Loads the next page only while the last response said one exists; otherwise
                // currentPage is left unchanged.
                if (nextPage) {
                    currentPage++;
                    getLiveList(currentPage);
                }
            }
        });

        // The first load calls the request directly, so no header animation runs. The page 1
        // branch then ends a refresh that never started.
        getLiveList(1);
    }

    /**
     * The success and failure callbacks branch on this page argument, not on currentPage.
     */
    private void getLiveList(int page) {
        showProgressDialog();
        controller.getLiveList("2", page + "", new IService.ILiveList() {
            @Override
            public void onSuccess(LiveList liveList) {
                // Nothing to show once the view is gone; unbind has cleared the views.
                if (smartRefresh == null) {
                    hideProgressDialog();
                    return;
                }
                // Page 1 empties the list and ends the refresh. Any other page keeps the rows and
                // ends load-more.
                if (page == 1) {
                    lives.clear();
                    smartRefresh.finishRefresh();
                } else {
                    smartRefresh.finishLoadMore();
                }

                hideProgressDialog();

                nextPage = liveList.isNext_page();
                smartRefresh.setEnableLoadMore(nextPage);
                // A null or empty batch adds nothing. If page 1 comes back empty, the list stays
                // empty and the empty view below is shown.
                if (liveList.getList() != null && liveList.getList().size() > 0) {
                    lives.addAll(liveList.getList());
                }

                adapter.setList(lives);

                ll_empty_view.setVisibility(lives.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String error) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                if (page != 1) {
                    currentPage--;
                }
                // Both animations are ended because the failed request may have come from either
                // gesture, while the view is still there.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                hideProgressDialog();
                // The server's error text is shown even after the view is gone.
                ToastTools.showShort(getActivity(), error);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; callbacks that arrive afterwards see a null smartRefresh.
        unbinder.unbind();
    }
}
