/*
 * Live-stream management screen: it hosts a ViewPager with a single LivePreviewFragment and two
 * overlay panels inside the layout, mDialig_code and mDialig_detail, which are shown and hidden by
 * visibility. When user_type is "2", the title-right text opens the code panel. Submitting a
 * non-empty code runs check_accept_live. On success that hides the code panel and fills and shows
 * the detail panel, whose confirm button runs accept_live and then refreshes the preview fragment.
 * The code field carries the entered value through both server calls, and every activity result is
 * re-sent on the event bus.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.FragPagerAdap;
import com.quaviren.wsc.bean.AcceptLiveBean;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.IntentResult;
import com.quaviren.wsc.fragment.LivePreviewFragment;
import com.quaviren.wsc.utils.EventBusUtil;
import com.quaviren.wsc.utils.ToastTools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveManagerActivity extends BABaseActivity {
    @BindView(R.id.live_title_tab)
    TabLayout liveTitleTab;
    @BindView(R.id.vp_live_main)
    ViewPager vpLiveMain;
    @BindView(R.id.webview_title_right_text)
    public TextView webview_title_right_text;

    /**
     * Backing list for the pager adapter; initData adds only livePreviewFragment to it.
     */
    private List<Fragment> pages;
    /**
     * Stays empty here, so the adapter receives no titles.
     */
    private List<String> tabTitles;
    private FragPagerAdap pagerAdap;
    /**
     * Kept as a field so accept_live can trigger its smartRefresh after a successful accept.
     */
    private LivePreviewFragment livePreviewFragment;

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;

    @BindView(R.id.webview_title_rightLin)
    LinearLayout webview_title_rightLin;
    @BindView(R.id.webview_title_right_icon)
    ImageView webview_title_right_icon;

    @BindView(R.id.cl_dialog_live_detail)
    ConstraintLayout mDialig_detail;
    @BindView(R.id.cl_dialog_live_code)
    ConstraintLayout mDialig_code;
    private LiveController mLiveController;
    /**
     * Set from the code panel's input on confirm and read again by accept_live, so the accept call
     * uses the same value that was checked.
     */
    private String code;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_manager;
    }

    @Override
    protected void initGui() {
        ButterKnife.bind(this);
        // If user_type is null, equals throws, and the catch shows a toast asking the user to log
        // in again instead of crashing.
        try {
            if (Constant.user_type.equals("2")){
                // The right title area is made visible only for user_type "2"; for other types it
                // keeps the state the layout gives it.
                webview_title_rightLin.setVisibility(View.VISIBLE);
                webview_title_right_text.setText("开播码");

            }
        }catch (Exception e){
            ToastTools.showShort(this,"请重新登录APP");
        }

    }

    @Override
    protected void initData() {
        mLiveController = new LiveController();
        // Relies on mDialig_code having been bound by ButterKnife.bind in initGui.
        initColdeDialog();

        // The constant-first equals keeps a null user_type from throwing here and falls through to
        // the default title.
        if ("2".equals(Constant.user_type)) {
            webviewTitleText.setText("预告开播");
        } else {
            webviewTitleText.setText("直播管理");
        }
        tabTitles = new ArrayList<>();
        pages = new ArrayList<>();
        livePreviewFragment = new LivePreviewFragment();
        pages.add(livePreviewFragment);
        if (Constant.user_type != null) {
            Constant.user_type.equals("2");
        }


        pagerAdap = new FragPagerAdap(getSupportFragmentManager(), pages, tabTitles);
        vpLiveMain.setAdapter(pagerAdap);
    }

    @Override
    protected void initAction() {
        // With one page, a limit of 3 keeps that fragment alive without changing behaviour.
        vpLiveMain.setOffscreenPageLimit(3);
    }


    @Override
    protected void topRightClick() {
        super.topRightClick();
    }

    @OnClick({R.id.webview_title_leftLin, R.id.webview_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.webview_title_leftLin:
                finish();
                break;
            case R.id.webview_title_right_text:
                // Only shows the code panel; validation and the server check happen later, from
                // its tv_ok button.
                mDialig_code.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the request code, result code and intent to event-bus subscribers so fragments
        // can handle results delivered to this activity.
        EventBusUtil.sendEvent(new IntentResult(requestCode, resultCode, data));
        Log.e("上传图片回调111", "onActivityResult: ");
    }

    /**
     * Wires the code panel's buttons once; the views are looked up inside mDialig_code because the
     * panel reuses ids such as iv_close and tv_ok that also appear in mDialig_detail.
     */
    public void initColdeDialog() {
        mDialig_code.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialig_code.setVisibility(View.GONE);
            }
        });
        EditText et_live_code = mDialig_code.findViewById(R.id.et_live_code);
        View ll_code_msg = mDialig_code.findViewById(R.id.ll_code_msg);
        TextView tv_msg_error = mDialig_code.findViewById(R.id.tv_msg_error);
        mDialig_code.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = et_live_code.getText().toString();
                // An empty input stops here with a toast and sends no request, so the progress
                // dialog is never shown.
                if (code.isEmpty()) {
                    ToastTools.showShort(LiveManagerActivity.this, "请输入开播码~");
                    return;
                }
                showProgressDialog();
                check_accept_live(ll_code_msg, tv_msg_error);
            }
        });
    }

    /**
     * On success the error row is hidden again and the detail panel is filled from the returned
     * bean; on failure the panel stays open with the server message in tv_msg_error, so the user
     * can correct the code and retry.
     */
    private void check_accept_live(View ll_code_msg, TextView tv_msg_error) {
        mLiveController.check_accept_live(code, new IService.IAcceptLive() {
            @Override
            public void onSuccess(AcceptLiveBean bean) {
                try {
                    hideProgressDialog();
                    mDialig_code.setVisibility(View.GONE);
                    ll_code_msg.setVisibility(View.GONE);

                    initDetailDialog(bean);


                }catch (Exception e){
                    // A failure while building the detail panel is only logged, and the code panel
                    // stays hidden.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {
                ll_code_msg.setVisibility(View.VISIBLE);
                tv_msg_error.setText(message);
                hideProgressDialog();
            }
        });
    }

    private void accept_live() {
        showProgressDialog();
        mLiveController.accept_live(code, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String message) {
                try {
                    ToastTools.showShort(LiveManagerActivity.this, message);
                    // A failure here, for example when the fragment's view is not created, is
                    // swallowed so the progress dialog below is still hidden.
                    livePreviewFragment.smartRefresh.autoRefresh();
                }catch (Exception e){}
                hideProgressDialog();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                ToastTools.showShort(LiveManagerActivity.this, message);
                hideProgressDialog();
            }
        });
    }

    /**
     * Called again on every successful check; it rebinds the close and confirm listeners on the
     * same views, so each new listener replaces the previous one.
     */
    public void initDetailDialog(AcceptLiveBean bean) {
        CircleImageView iv_icon = mDialig_detail.findViewById(R.id.cimg_icon);
        TextView name = mDialig_detail.findViewById(R.id.tv_live_name);
        TextView time = mDialig_detail.findViewById(R.id.tv_live_time);
        TextView info = mDialig_detail.findViewById(R.id.tv_live_info);
        Glide.with(this)
                .load(bean.getAccount_image())
                .placeholder(R.drawable.icon_defultt)
                .into(iv_icon);
        // Concatenating with "" turns a null name or title into the text "null" instead of
        // throwing.
        name.setText("" + bean.getAccount_name());
        time.setText("开播时间：" + bean.getStart_time());
        info.setText("" + bean.getTitle());

        mDialig_detail.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialig_detail.setVisibility(View.GONE);
            }
        });
        mDialig_detail.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel is hidden before the request starts, so a failed accept leaves only
                // the toast and no panel is open.
                mDialig_detail.setVisibility(View.GONE);
                accept_live();
            }
        });

        mDialig_detail.setVisibility(View.VISIBLE);
    }
}
