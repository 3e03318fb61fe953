/*
 * Shows a full-screen popup where the anchor picks products to add to a live broadcast, with a
 * second tab that lists activity products sent one at a time. The constructor inflates the layout,
 * builds both adapters and the refresh listeners, then loads page 1 of ordinary products with a
 * progress indicator. Both tabs share one RecyclerView, the empty view, the page counter pagee and
 * the has_next flag, and the type field (1 ordinary, 2 activity) decides which loader refresh and
 * load-more call. Results arrive through LiveController callbacks, and IAnchorProManager is told
 * when to show or hide progress and when the window is dismissed.
 */
package com.quaviren.wsc.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveAcAdapter;
import com.quaviren.wsc.adapter.LiveAssistantAddProRvAdapInLive;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.ActivityPro;
import com.quaviren.wsc.entity.live.LiveProList;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.utils.ToastTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LivePushProAddWindow extends PopupWindow {
    private static final String TAG = "直播中---商品添加:";
    private Activity context;
    private TextView btn_pro_manager_add_sure;
    private ImageView btn_pro_manager_add_back;
    private View btn_pro_manager_add_close;
    private RecyclerView rv;
    private View view_pt,view_ac;
    private LinearLayout pt_pro,activity_pro;
    private ArrayList<ProLive> prolist;
    private ArrayList<ActivityPro.ErrMsgBean.DataBean> mList;
    private LiveAssistantAddProRvAdapInLive adap;
    private LiveAcAdapter liveAcAdapter;
    private LiveController controller;
    private LinearLayout llEmptyView;
    private String liveId;
    private SmartRefreshLayout refreshLayout;
    private IService.IAnchorProManager iAnchorProManager;
    /**
     * Page last requested for the current tab: refresh and tab switches reset it to 1 and
     * load-more increments it. A page-1 result replaces the list, while later pages append to it.
     */
    private int pagee = 1;
    /**
     * Set from the most recent response of whichever tab loaded; load-more advances pagee only
     * while it is true.
     */
    private boolean has_next = true;
    /**
     * Picks the layout in initView and is passed on to both adapters.
     */
    private boolean live_type;
    /**
     * 1 while ordinary products are shown, 2 while activity products are shown; the refresh and
     * load-more listeners branch on it.
     */
    int type = 1;

    public LivePushProAddWindow(Activity activity, LiveController controller,
                                String liveId, boolean live_type,
                                IService.IAnchorProManager iAnchorProManager) {
        context = activity;
        this.controller = controller;
        this.liveId = liveId;
        this.iAnchorProManager = iAnchorProManager;
        this.live_type=live_type;

        // live_type is assigned above because initView reads it. initView must run before
        // initData, which uses the rv and refreshLayout found in the inflated view.
        initView(activity);
        initData();
        getPro(pagee, true);
    }

    private void initView(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (live_type)
            view= inflater.inflate(R.layout.popuwin_live_push_add_h, null);
        else
            view= inflater.inflate(R.layout.popuwin_live_push_add, null);
        // Fills the screen and takes focus; the transparent background lets touches outside
        // dismiss it through setOutsideTouchable.
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        view_pt = view.findViewById(R.id.view_pt);
        view_ac = view.findViewById(R.id.view_ac);
        pt_pro=view.findViewById(R.id.pt_pro);
        activity_pro=view.findViewById(R.id.activity_pro);

        btn_pro_manager_add_close = view.findViewById(R.id.btn_pro_manager_add_close);
        btn_pro_manager_add_back = view.findViewById(R.id.btn_pro_manager_add_back);
        btn_pro_manager_add_sure = view.findViewById(R.id.btn_pro_manager_add_sure);

        rv = view.findViewById(R.id.rv);
        llEmptyView = view.findViewById(R.id.ll_empty_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);


        View llSwitchTab = view.findViewById(R.id.ll_switch_tab);
        // Static flag; when it is false the tab bar keeps whatever visibility the layout gives it.
        if (Constant.hasLiveActivity) {
            //显示切换按钮
            llSwitchTab.setVisibility(View.VISIBLE);
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        btn_pro_manager_add_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        btn_pro_manager_add_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified before the window closes.
                iAnchorProManager.onDismiss();
                dismiss();
            }
        });

        btn_pro_manager_add_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPro();
            }
        });

        //普通商品
        pt_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                view_ac.setVisibility(View.GONE);
                view_pt.setVisibility(View.VISIBLE);
                // Switching to ordinary products clears the activity list and reloads page 1 with
                // the progress indicator.
                pagee =1;
                type =1;
                rv.setAdapter(adap);
                mList.clear();
                getPro(pagee, true);
            }
        });
        //活动商品
        activity_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_ac.setVisibility(View.VISIBLE);
                view_pt.setVisibility(View.GONE);
                pagee = 1;
                type = 2;
                // Clearing prolist makes getSelectSize return 0, so the confirm button does
                // nothing until the ordinary tab is loaded again. No progress indicator is shown
                // for this load.
                prolist.clear();
                rv.setAdapter(liveAcAdapter);
                getActivity(pagee);
            }
        });
    }

    /**
     * Collects only the checked items of prolist and posts them. Example: 5 products loaded with 2
     * checked gives a list of 2. With none checked, nothing is sent.
     */
    private void addPro() {

        if (getSelectSize() > 0) {
            List<ProLive> ids = new ArrayList<>();
            if (prolist != null && prolist.size() > 0 && getSelectSize() > 0) {
                for (ProLive pro : prolist) {
                    if (pro.isCheck())
                        ids.add(pro);
                }
            }

            postPro(ids);
            Log.e("添加商品的参数", ids.toString());
        }
    }


    private int getSelectSize() {
        int i = 0;
        if (prolist != null && prolist.size() > 0) {
            for (ProLive pro : prolist) {
                if (pro.isCheck())
                    i++;
            }
        }
        return i;
    }

    /**
     * Drops every loaded entry whose product_id equals that of a posted product, so duplicates of
     * one id all go. Example: posting ids A and C from [A, B, C] leaves [B]. If the list is then
     * empty, only the empty view is shown.
     */
    private void removeSelect(List<ProLive> ids) {
        for (ProLive id : ids) {
            Iterator<ProLive> iterator = prolist.iterator();
            while (iterator.hasNext()) {
                ProLive pro = iterator.next();
                if (id.getProduct_id().equals(pro.getProduct_id())) {
                    iterator.remove();
                }
            }
        }

        if (prolist.size() > 0) {
            adap.setList(prolist, true);
            llEmptyView.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
    }

    private void postPro(List<ProLive> ids) {
        // Progress is hidden in both callbacks. On success the posted products leave the displayed
        // list; on failure the list and its checks stay as they were.
        iAnchorProManager.showProgress();
        controller.addLivePro(liveId, ids, new IService.ILiveTip() {
            @Override
            public void onSuccess(String msg) {
                iAnchorProManager.hideProgress();
                ToastTools.showToast(context, msg);
                removeSelect(ids);
            }

            @Override
            public void onFailure(String msg) {
                iAnchorProManager.hideProgress();
                ToastTools.showToast(context, msg);
            }
        });
    }


    private void initData() {
        // Replaces the controller passed to the constructor, so every later request goes through
        // this new instance.
        controller = new LiveController();
        prolist = new ArrayList<>();
        mList = new ArrayList<>();
        // Each adapter is built around the list it displays, prolist or mList, which the loaders
        // then fill.
        adap = new LiveAssistantAddProRvAdapInLive(prolist,context,live_type);
        liveAcAdapter = new LiveAcAdapter(mList,context,live_type);

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adap);

        liveAcAdapter.setOnTabItemClicked(new LiveAcAdapter.onTabItemClicked() {
            @Override
            public void onItemClick(int position) {
                // product_type is turned into a String by concatenation. send keeps the item at
                // this position and removes that item on success.
                send(mList.get(position).getProduct_type()+"",
                        mList.get(position).getSpellgroup_id(),
                        mList.get(position).getProduct_id(), liveId, position);

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 of the current tab without the progress dialog,
                // since the refresh header already shows activity.
                pagee = 1;
                if (type == 1)
                getPro(pagee, false);
                else
                    getActivity(pagee);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response reported no next page, the page number stays unchanged
                // and nothing is requested.
                if (has_next) {
                    pagee++;
                    if (type == 1)
                    getPro(pagee, false);
                    else
                        getActivity(pagee);

                }

            }
        });


    }


    /**
     * The pagee parameter shadows the field and holds the page this request asked for, so the
     * callback can tell whether to replace or append. isShow is false for pull gestures.
     */
    private void getPro(int pagee, boolean isShow) {
        if (isShow)
            iAnchorProManager.showProgress();
        controller.getLivePro(liveId, pagee, new IService.ILiveProList() {
            @Override
            public void onSuccess(LiveProList proList) {
                iAnchorProManager.hideProgress();
                // Page 1 clears old entries before adding. Example: page 1 with 10 items then page
                // 2 with 10 items leaves 20 in prolist.
                if (pagee == 1) {
                    prolist.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }

                // A null response leaves has_next and the list as they were, but the empty or list
                // view is still chosen below.
                if (proList != null) {
                    has_next = proList.isNext_page();
                    refreshLayout.setEnableLoadMore(has_next);

                    // A null or empty page adds nothing; the has_next value from the response
                    // still decides load-more.
                    if (proList.getList() != null && proList.getList().size() > 0)
                        prolist.addAll(proList.getList());
                }

                if (prolist.size() > 0) {
                    adap.setList(prolist, true);
                    llEmptyView.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    llEmptyView.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg) {
                iAnchorProManager.hideProgress();
                ToastTools.showToast(context, msg);
                // Both the header and the footer are finished because this code does not track
                // which gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Same paging rules as getPro, but it fills mList and reads the next-page flag and data from
     * the getErr_msg() part of the response.
     */
    private void getActivity(int pagee) {
        controller.getActivityList(pagee, liveId, new IService.IActivityPro() {
            @Override
            public void onSuccess(ActivityPro proList) {
                if (pagee == 1) {
                    mList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (proList != null) {
                    has_next = proList.getErr_msg().isNext_page();
                    refreshLayout.setEnableLoadMore(has_next);

                    // Items are appended only when the data list is non-null and non-empty.
                    if (proList.getErr_msg().getData() != null && proList.getErr_msg().getData().size() > 0)
                        mList.addAll(proList.getErr_msg().getData());
                }
                if (mList.size() > 0) {
                    liveAcAdapter.setList(mList);
                    llEmptyView.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    llEmptyView.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(String msg) {
                iAnchorProManager.hideProgress();
                ToastTools.showToast(context, msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

        });
    }


    private void send(String product_type, String group_id, String product_id, String LId, int position) {
        // The item is taken before the request, so the success callback removes that object rather
        // than whatever sits at this position by then.
        ActivityPro.ErrMsgBean.DataBean item = mList.get(position);
        controller.send(product_type, group_id, product_id, LId, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String msg) {

                ToastTools.showShort(context, msg);
                // Removes the item that was clicked, wherever it is now (nothing once the list was
                // reloaded). The adapter is then refreshed with notifyDataSetChanged so the rows
                // match mList.
                mList.remove(item);
                if (mList.size() > 0) {
                    llEmptyView.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);
                } else {
                    llEmptyView.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                }
                liveAcAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String err_no, String msg) {
                // On failure the list is left unchanged and only the message is shown.
                ToastTools.showShort(context, msg);
            }
        });
    }



}
