/*
 * Full-screen popup of live-push settings: it picks one of two layouts, wires up the controls and
 * reports each choice to an IPushSetting callback. Five quality buttons act as a single-choice
 * group. Each of their listeners repaints all five buttons and then reports through onHigh,
 * onStandard, onSuper or onUltra, passing the auto_fit flag. Two toggles keep their own boolean
 * state (showVBA, ifMute) and report the new value. A third control expands or collapses the
 * quality row, using that row's visibility as its state. The close button reports onDismiss before
 * dismissing.
 */
package com.quaviren.wsc.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaviren.wsc.R;

public class LivePushSettingWindow extends PopupWindow {
    private static final String TAG = "直播中---设置:";
    private View btn_push_setting_close;//关闭设置
    private TextView btn_push_auto_fit,btn_push_standard,btn_push_high; //自动 标准 高清
    private TextView btn_push_super,btn_push_ultra; // 超清 超超清
    private LinearLayout btn_push_setting_vba; //隐藏vba
    private ImageView iv_push_setting_vba; //隐藏vba
    private TextView tv_push_setting_vba ; //隐藏vba
    private LinearLayout btn_push_setting_mute;//静音设置
    private ImageView iv_push_setting_mute;//静音设置
    private TextView tv_push_setting_mute;
    private LinearLayout btn_push_setting_definition;// 分辨率设置及显示
    private ImageView iv_push_setting_definition;// 分辨率设置及显示
    private TextView tv_push_setting_definition;// 分辨率设置及显示
    private LinearLayout ll_setting_definition;// 分辨率设置及选项控制

    /**
     * Receives every user choice; may be null, since each listener checks it before calling.
     */
    private IPushSetting iPushSetting;
    private Activity context;

    /**
     * True selects the horizontal layout in initView; it is read only there, so it must be set
     * before initView runs, as the constructor does.
     */
    private boolean liveType;
    /**
     * Mirrors the VBA toggle; it starts true, so the first tap reports showVBA(false).
     */
    private boolean showVBA = true;
    /**
     * Mirrors the mute toggle; it starts false, so the first tap reports mute(true).
     */
    private boolean ifMute = false;
    /**
     * Set true only by the auto button and false by the four fixed-quality buttons; passed to
     * every quality callback.
     */
    private boolean auto_fit = true;

    /**
     * Callback for the window's choices. onHigh serves both the auto button (argument true) and
     * the high button (argument false), so implementers must branch on the flag.
     */
    public interface IPushSetting{
        void onDismiss();
        void onHigh(boolean auto_fit); //高画质 自动适应or高清
        void onStandard(boolean auto_fit); //标清
        void onSuper(boolean auto_fit); //超高画质 超清
        void onUltra(boolean auto_fit); //超超清
        void mute(boolean ifMute); // 静音
        void showVBA(boolean showVBA);// 显示&隐藏 VBA
    }

    /**
     * Stores the callback and the layout choice before initView, because initView reads liveType
     * and the listeners read iPushSetting.
     */
    public LivePushSettingWindow(Activity context, boolean liveType, IPushSetting iPushSetting){
        this.context = context;
        this.iPushSetting = iPushSetting;
        this.liveType = liveType;
        initView(context);
    }

    private void initView(final Activity context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        if (liveType){ //直播间横向布局
            view = inflater.inflate(R.layout.popuwin_live_push_setting_h, null);
        }else {
            view = inflater.inflate(R.layout.popuwin_live_push_setting, null);
        }
        setContentView(view);

        // Covers the whole window; with the transparent background set below, only the layout's
        // own views decide what shows.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup receives input ahead of the activity beneath it.
        setFocusable(true);
        setOutsideTouchable(true);

        update();

        // A fully transparent background; PopupWindow needs some background set for outside
        // touches and the back key to dismiss it on older platforms.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Every lookup below must find its id in both layouts; a missing id leaves the field null,
        // and the setOnClickListener call on it would throw.
        btn_push_setting_close = view.findViewById(R.id.btn_push_setting_close);
        ll_setting_definition = (LinearLayout) view.findViewById(R.id.ll_setting_definition); //分辨率设置
        btn_push_auto_fit = (TextView) view.findViewById(R.id.btn_push_auto_fit);
        btn_push_standard = (TextView) view.findViewById(R.id.btn_push_standard);
        btn_push_high = (TextView) view.findViewById(R.id.btn_push_high);
        btn_push_super = (TextView) view.findViewById(R.id.btn_push_super);
        btn_push_ultra = (TextView) view.findViewById(R.id.btn_push_ultra);

        btn_push_setting_vba = (LinearLayout) view.findViewById(R.id.btn_push_setting_vba);
        iv_push_setting_vba = (ImageView) view.findViewById(R.id.iv_push_setting_vba);
        tv_push_setting_vba = (TextView) view.findViewById(R.id.tv_push_setting_vba);

        btn_push_setting_mute = (LinearLayout) view.findViewById(R.id.btn_push_setting_mute);
        iv_push_setting_mute = (ImageView) view.findViewById(R.id.iv_push_setting_mute);
        tv_push_setting_mute = (TextView) view.findViewById(R.id.tv_push_setting_mute);

        btn_push_setting_definition = (LinearLayout) view.findViewById(R.id.btn_push_setting_definition);
        iv_push_setting_definition = (ImageView) view.findViewById(R.id.iv_push_setting_definition);
        tv_push_setting_definition = (TextView) view.findViewById(R.id.tv_push_setting_definition);

        /**
         * 关闭按钮
         */
        btn_push_setting_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button reports onDismiss; closing by outside touch or the back key
                // does not reach the callback.
                if(iPushSetting != null){
                    iPushSetting.onDismiss();
                }
                dismiss();
            }
        });


        /**
         * 自动
         */
        btn_push_auto_fit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Radio-style repaint: the tapped button gets red text and the red background, and
                // all four others get white, so exactly one option looks selected after any tap.
                btn_push_auto_fit.setTextColor(context.getResources().getColor(R.color.menu_red));
                btn_push_standard.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_high.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_super.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_ultra.setTextColor(context.getResources().getColor(R.color.white));

                btn_push_auto_fit.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_red));
                btn_push_standard.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_high.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_super.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_ultra.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));

                // Auto reuses onHigh with true; the high button sends onHigh(false), and that flag
                // is how the receiver tells them apart.
                auto_fit = true;
                if(iPushSetting != null){
                    iPushSetting.onHigh(auto_fit);
                }
            }
        });

        /**
         * 标清
         */
        btn_push_standard.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                btn_push_auto_fit.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_standard.setTextColor(context.getResources().getColor(R.color.menu_red));
                btn_push_high.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_super.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_ultra.setTextColor(context.getResources().getColor(R.color.white));

                btn_push_auto_fit.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_standard.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_red));
                btn_push_high.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_super.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_ultra.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));

                // Every fixed-quality choice clears auto_fit before reporting.
                auto_fit = false;
                if(iPushSetting != null){
                    iPushSetting.onStandard(auto_fit);
                }
            }
        });

        /**
         * 高清
         */
        btn_push_high.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                btn_push_auto_fit.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_standard.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_high.setTextColor(context.getResources().getColor(R.color.menu_red));
                btn_push_super.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_ultra.setTextColor(context.getResources().getColor(R.color.white));

                btn_push_auto_fit.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_standard.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_high.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_red));
                btn_push_super.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_ultra.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                auto_fit = false;
                if(iPushSetting != null){
                    iPushSetting.onHigh(auto_fit);
                }
            }
        });

        /**
         * 超清
         */
        btn_push_super.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                btn_push_auto_fit.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_standard.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_high.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_super.setTextColor(context.getResources().getColor(R.color.menu_red));
                btn_push_ultra.setTextColor(context.getResources().getColor(R.color.white));

                btn_push_auto_fit.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_standard.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_high.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_super.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_red));
                btn_push_ultra.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                auto_fit = false;
                if(iPushSetting != null){
                    iPushSetting.onSuper(auto_fit);
                }
            }
        });

        /**
         * 超超清
         */
        btn_push_ultra.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                btn_push_auto_fit.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_standard.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_high.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_super.setTextColor(context.getResources().getColor(R.color.white));
                btn_push_ultra.setTextColor(context.getResources().getColor(R.color.menu_red));

                btn_push_auto_fit.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_standard.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_high.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_super.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_white));
                btn_push_ultra.setBackground(context.getResources().getDrawable(R.drawable.bg_malv_red));
                auto_fit = false;
                if(iPushSetting != null){
                    iPushSetting.onUltra(auto_fit);
                }
            }
        });

        /**
         * 隐藏VBA设置
         */
        btn_push_setting_vba.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Flips the state and recolors the icon tint and label together: red means VBA
                // shown, white means hidden. From the initial true, one tap whitens both and
                // reports false.
                if (showVBA){
                    iv_push_setting_vba.setColorFilter(context.getResources().getColor(R.color.white));
                    tv_push_setting_vba.setTextColor(context.getResources().getColor(R.color.white));
                    showVBA = false;
                }else {
                    iv_push_setting_vba.setColorFilter(context.getResources().getColor(R.color.menu_red));
                    tv_push_setting_vba.setTextColor(context.getResources().getColor(R.color.menu_red));
                    showVBA = true;
                }
                // The value reported is the new one, after the flip.
                if(iPushSetting != null){
                    iPushSetting.showVBA(showVBA);
                }
            }
        });

        /**
         * 静音
         */
        btn_push_setting_mute.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Same toggle pattern, where red means muted: from the initial false, a tap turns
                // both red and reports mute(true).
                if (ifMute){
                    iv_push_setting_mute.setColorFilter(context.getResources().getColor(R.color.white));
                    tv_push_setting_mute.setTextColor(context.getResources().getColor(R.color.white));
                    ifMute = false;
                }else {
                    iv_push_setting_mute.setColorFilter(context.getResources().getColor(R.color.menu_red));
                    tv_push_setting_mute.setTextColor(context.getResources().getColor(R.color.menu_red));
                    ifMute = true;
                }
                if(iPushSetting != null){
                    iPushSetting.mute(ifMute);
                }
            }
        });

        /**
         * 分辨率设置
         */
        btn_push_setting_definition.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // State comes from the row's visibility rather than a field: only GONE expands it,
                // while VISIBLE or INVISIBLE collapse it to GONE. No callback fires, since this
                // only shows or hides the quality options.
                if (ll_setting_definition.getVisibility() == View.GONE){
                    ll_setting_definition.setVisibility(View.VISIBLE);

                    iv_push_setting_definition.setColorFilter(context.getResources().getColor(R.color.menu_red));
                    tv_push_setting_definition.setTextColor(context.getResources().getColor(R.color.menu_red));
                }else {
                    ll_setting_definition.setVisibility(View.GONE);
                    iv_push_setting_definition.setColorFilter(context.getResources().getColor(R.color.white));
                    tv_push_setting_definition.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        });


    }
}
