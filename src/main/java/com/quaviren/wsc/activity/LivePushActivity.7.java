package com.quaviren.wsc.activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.newhomepage.adapter.GuestItemAdapter;
import com.quaviren.wsc.newhomepage.bean.LiveGuestsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePushListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Anchor-side live push screen. It holds the guest picker panel (cl_xz_guest) and the beauty
 * panel, and keeps three beauty levels that survive switching between the original and beauty
 * views.
 */
public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {
    @BindView(R.id.cl_xz_guest)
    ConstraintLayout cl_xz_guest;
    @BindView(R.id.iv_choose_meiyan_style)
    ImageView ivChooseMeiyanStyle;
    @BindView(R.id.tv_choose_meiyan_style)
    TextView tvChooseMeiyanStyle;
    @BindView(R.id.iv_choose_meiyan)
    ImageView ivChooseMeiyan;
    @BindView(R.id.tv_choose_meiyan)
    TextView tvChooseMeiyan;
    @BindView(R.id.iv_choose_meibai)
    ImageView ivChooseMeibai;
    @BindView(R.id.tv_choose_meibai)
    TextView tvChooseMeibai;
    @BindView(R.id.iv_choose_hongrun)
    ImageView ivChooseHongrun;
    @BindView(R.id.tv_choose_hongrun)
    TextView tvChooseHongrun;
    @BindView(R.id.tv_beauty_level_name)
    TextView tvBeautyLevelName;
    @BindView(R.id.tv_beauty_level_number)
    TextView tvBeautyLevelNumber;
    // 滑动条
    @BindView(R.id.bar_beauty_progress)
    SeekBar barBeautyProgress;
    // 美颜种类
    @BindView(R.id.ll_beauty_kind)
    LinearLayout llBeautyKind;
    // 美颜等级
    @BindView(R.id.rl_beauty_level)
    RelativeLayout rlBeautyLevel;
    // 美颜对话框
    @BindView(R.id.dialog_live_beauty)
    LinearLayout dialog_live_beauty;

    // 直播对话框
    @BindView(R.id.rl_live_dialog)
    RelativeLayout dialogLive;

    @BindView(R.id.btn_live_pro)
    TextView btn_live_pro;

    /**
     * 直播评论
     */
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    @BindView(R.id.ll_live_bottom_button)
    LinearLayout ll_live_bottom_button;

    /**
     * 按钮点击
     */
    @BindView(R.id.btn_live_view_normal)
    TextView btnLiveViewNormal;
    @BindView(R.id.btn_live_view_beauty)
    TextView btnLiveViewBeauty;
    @BindView(R.id.btn_live_set_beauty)
    TextView btnLiveSetBeauty;


    private Button bt_yes;
    private SmartRefreshLayout smartrefreshlayout;
    // 美颜样式 磨皮 美白 红润
    private int currentBeautyStatus = 0;
    /**
     * Stored levels for 磨皮, 美白 and 红润. Only the seek bar and clickBeautyView change them.
     * clickOriginalView zeroes the effect on beautyManager but leaves these values alone, so the
     * beauty view can restore them.
     */
    private int meiyan_level = 0;
    private int meibai_level = 0;
    private int hongrun_level = 0;

    private GuestItemAdapter mGuestItemAdapter;
    //嘉宾列表
    private List<LiveGuestsBean.ErrMsgBean.DataBean> guest_lists = new ArrayList<>();
    private int guest_page = 1;    //当前页数
    private String keyWords = "";   //搜索的关键字
    /**
     * -1 means no guest is selected. A refresh resets it to 0, so the first row of the new list
     * counts as chosen until the user taps another row.
     */
    private int preIndex = 0;       //记录当前选择的
    /**
     * Only 0 and 1 are used, one for each tab. A tab click refreshes only when this value actually
     * changes.
     */
    private int mType = 0;          //当前选中的标签 0 或 1

    private TXBeautyManager beautyManager;

    private void initGuest() {
        View iv_back_guest = cl_xz_guest.findViewById(R.id.iv_back_guest);
        iv_back_guest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuest();
            }
        });
        RecyclerView recyclerview = (RecyclerView) cl_xz_guest.findViewById(R.id.recyclerview);
        smartrefreshlayout = (SmartRefreshLayout) cl_xz_guest.findViewById(R.id.smartrefreshlayout);
        EditText et_search = (EditText) cl_xz_guest.findViewById(R.id.et_search);
        // This local Button is separate from the field bt_yes, which this method leaves
        // unassigned.
        Button bt_yes = (Button) cl_xz_guest.findViewById(R.id.bt_yes);
        TextView tab1 = cl_xz_guest.findViewById(R.id.tv_tab1);
        TextView tab2 = cl_xz_guest.findViewById(R.id.tv_tab2);
        ImageView iv_tab1 = cl_xz_guest.findViewById(R.id.iv_tab1);
        ImageView iv_tab2 = cl_xz_guest.findViewById(R.id.iv_tab2);
        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tab1.setTextColor(getResources().getColor(R.color.black));
                tab2.setTextColor(getResources().getColor(R.color.main_textColor));
                tab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                iv_tab1.setVisibility(View.VISIBLE);
                iv_tab2.setVisibility(View.INVISIBLE);
                // Clicking the tab that is already active only restyles it and does not reload the
                // list.
                if(mType!=0){
                    mType=0;
                    smartrefreshlayout.autoRefresh();
                }
            }
        });

        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tab1.setTextColor(getResources().getColor(R.color.main_textColor));
                tab2.setTextColor(getResources().getColor(R.color.black));
                tab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                iv_tab1.setVisibility(View.INVISIBLE);
                iv_tab2.setVisibility(View.VISIBLE);
                if(mType!=1){
                    mType=1;
                    smartrefreshlayout.autoRefresh();
                }
            }
        });


        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An index outside the list, such as 0 on an empty list, throws inside the try
                    // block. The click then does nothing: the panel stays open and no dialog is
                    // shown.
                    if (preIndex != -1) {
                        LiveGuestsBean.ErrMsgBean.DataBean dataBean = guest_lists.get(preIndex);
                        // The picker is hidden before the dialog for the chosen guest is opened.
                        hideGuest();
                        showLMDialog(dataBean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索功能
                    try {
                        // The selection is cleared first because the refreshed list may no longer
                        // contain the old row.
                        if (preIndex != -1) {
                            guest_lists.get(preIndex).setSelect(false);
                            preIndex = -1;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    keyWords = v.getText().toString();
                    guest_page = 1;
                    // The keyword is read into keyWords before the field is cleared. Reversing
                    // these two lines would search with an empty string.
                    et_search.setText("");
                    // autoRefresh runs onRefresh below, which puts guest_page back to 1 and
                    // preIndex back to 0. The -1 set above lasts only until then.
                    smartrefreshlayout.autoRefresh();
                }
                // Returning false lets the editor still do its default handling of the search
                // action.
                return false;
            }
        });


        // 头部刷新与尾部刷新监听
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(activity));
        smartrefreshlayout.setRefreshFooter(new ClassicsFooter(activity));
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1. Load-more only adds to the page number, for
                // example 1 becomes 2 and then 3.
                guest_page = 1;
                preIndex = 0;
                initOnline();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                guest_page += 1;
                initOnline();
            }
        });
        //设置适配器
        recyclerview.setLayoutManager(new LinearLayoutManager(this));//设置布局管理器
        mGuestItemAdapter = new GuestItemAdapter(R.layout.item_guest, guest_lists);
        mGuestItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The old row is deselected before the new one is marked, so at most one guest
                    // is selected. If the same row is tapped again, it ends up selected.
                    if (preIndex != -1) {
                        guest_lists.get(preIndex).setSelect(false);
                    }
                    guest_lists.get(position).setSelect(true);
                    preIndex = position;
                    // A full redraw is used because two rows change: the old selection and the new
                    // one.
                    mGuestItemAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        recyclerview.setAdapter(mGuestItemAdapter);
    }

    /**
     * 关闭嘉宾选择
     */
    private void hideGuest() {

        // This only acts when the panel is shown. The exit animation is attached before the panel
        // becomes GONE, so it plays while the panel hides.
        if (cl_xz_guest.getVisibility() == View.VISIBLE) {
            Animation enterAnimation = AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit);
            cl_xz_guest.setAnimation(enterAnimation);
            cl_xz_guest.setVisibility(View.GONE);
        }
    }


    /**
     * 点击美颜原图按钮
     */
    private void clickOriginalView() {
        btnLiveViewNormal.setBackgroundResource(R.drawable.circle30_red_bg);
        btnLiveViewBeauty.setBackgroundResource(R.drawable.circle_bg_live_tag6);
        btnLiveSetBeauty.setVisibility(View.GONE);
        // The three effects are set to 0 on the SDK only. The stored levels are kept for the next
        // clickBeautyView.
        if (beautyManager != null){
            beautyManager.setBeautyLevel(0f);
            beautyManager.setWhitenessLevel(0f);
            beautyManager.setRuddyLevel(0f);
        }
    }

    /**
     * 点击美颜按钮
     */
    private void clickBeautyView(int meiyan_level_temp, int meibai_level_temp, int hongrun_level_temp) {
        btnLiveViewNormal.setBackgroundResource(R.drawable.circle_bg_live_tag6);
        btnLiveViewBeauty.setBackgroundResource(R.drawable.circle30_red_bg);
        btnLiveSetBeauty.setVisibility(View.VISIBLE);
        // Levels are stored even when beautyManager is still null, so they can be applied later
        // from the seek bar or the kind chooser.
        meiyan_level = meiyan_level_temp;
        meibai_level = meibai_level_temp;
        hongrun_level = hongrun_level_temp;
        if (beautyManager != null){
            // A zero level is not sent. The SDK keeps whatever value it had for that effect. For
            // example, after clickOriginalView, calling this with (5, 0, 0) leaves whiteness at 0
            // because 0 was already applied.
            if(meiyan_level_temp != 0)
            beautyManager.setBeautyLevel(meiyan_level_temp);
            if(meibai_level_temp != 0)
            beautyManager.setWhitenessLevel(meibai_level_temp);
            if(hongrun_level_temp != 0)
            beautyManager.setRuddyLevel(hongrun_level_temp);
        }

    }

    /**
     * 点击美颜设置
     */
    private void clickSetBeauty() {
        // The beauty panel opens only when neither it nor the live dialog is showing. The bottom
        // buttons, comments and btn_live_pro are hidden while it is open.
        if(dialogLive.getVisibility() == View.GONE && dialog_live_beauty.getVisibility() == View.GONE){
            dialog_live_beauty.setVisibility(View.VISIBLE);
            ll_live_bottom_button.setVisibility(View.GONE);
            rvLiveComment.setVisibility(View.GONE);
            btn_live_pro.setVisibility(View.GONE);
            //滑动条监听事件
            barBeautyProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                //滚动过程中
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags are handled. setProgress in clickChooseMeiyan also fires
                    // this callback, and without this check it would write the shown level back
                    // into whichever effect currentBeautyStatus pointed to before.
                    if (fromUser) {
                        tvBeautyLevelNumber.setText(progress + "");
                        // currentBeautyStatus picks which level the bar edits: 0 for 磨皮, 1 for 美白,
                        // 2 for 红润. Any other value only updates the number label.
                        switch (currentBeautyStatus) {
                            case 0:
                                Log.e("LivePushActivity", "onProgressChanged: meiyan_level111:" + meiyan_level);
                                Log.e("LivePushActivity", "onProgressChanged: meibai_level111:" + meibai_level);
                                Log.e("LivePushActivity", "onProgressChanged: hongrun_level111:" + hongrun_level);
                                meiyan_level = progress;
                                if (beautyManager != null) {
                                    beautyManager.setBeautyLevel(meiyan_level);   // 设置美颜磨皮效果
                                }
                                break;
                            case 1:
                                Log.e("LivePushActivity", "onProgressChanged: meiyan_level222:" + meiyan_level);
                                Log.e("LivePushActivity", "onProgressChanged: meibai_level222:" + meibai_level);
                                Log.e("LivePushActivity", "onProgressChanged: hongrun_level222:" + hongrun_level);
                                meibai_level = progress;
                                if (beautyManager != null) {
                                    beautyManager.setWhitenessLevel(meibai_level);    // 设置美白效果
                                }
                                break;
                            case 2:
                                Log.e("LivePushActivity", "onProgressChanged: meiyan_level333:" + meiyan_level);
                                Log.e("LivePushActivity", "onProgressChanged: meibai_level333:" + meibai_level);
                                Log.e("LivePushActivity", "onProgressChanged: hongrun_level33:" + hongrun_level);
                                hongrun_level = progress;
                                if (beautyManager != null) {
                                    beautyManager.setRuddyLevel(hongrun_level); // 设置红润效果
                                }
                                break;
                            default:
                                break;
                        }

                    }
                }

                //滚动开始
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                //滚动结束
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
    }

    /**
     * 点击美颜选择
     */
    private void clickChooseKind() {
        // This returns to the kind list, highlights the style entry and sets the three effect
        // entries back to white.
        llBeautyKind.setVisibility(View.VISIBLE);
        rlBeautyLevel.setVisibility(View.GONE);
        // 颜色 ：这个颜色不是背景颜色 而是针对图标的着色
        ivChooseMeiyanStyle.setColorFilter(getResources().getColor(R.color.menu_red));
        tvChooseMeiyanStyle.setTextColor(getResources().getColor(R.color.menu_red));
        ivChooseMeiyan.setColorFilter(getResources().getColor(R.color.white));
        tvChooseMeiyan.setTextColor(getResources().getColor(R.color.white));
        ivChooseMeibai.setColorFilter(getResources().getColor(R.color.white));
        tvChooseMeibai.setTextColor(getResources().getColor(R.color.white));
        ivChooseHongrun.setColorFilter(getResources().getColor(R.color.white));
        tvChooseHongrun.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 选择美颜种类并显示其等级
     */
    private void clickChooseMeiyan(int clickCurrentBeautyStatus) {
        // Each case loads its stored level into the label and the seek bar, applies that level to
        // the SDK again, and highlights only its own icon and text.
        switch (clickCurrentBeautyStatus) {
            case 0:
                tvBeautyLevelName.setText("磨皮");
                tvBeautyLevelNumber.setText(meiyan_level + "");
                barBeautyProgress.setProgress(meiyan_level);
                if (beautyManager != null) {
                    beautyManager.setBeautyLevel(meiyan_level);
                }

                Log.e("LivePushActivity", "onProgressChanged: meiyan_level444:" + meiyan_level);

                ivChooseMeiyanStyle.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyanStyle.setTextColor(getResources().getColor(R.color.white));
                ivChooseMeiyan.setColorFilter(getResources().getColor(R.color.menu_red));
                tvChooseMeiyan.setTextColor(getResources().getColor(R.color.menu_red));
                ivChooseMeibai.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeibai.setTextColor(getResources().getColor(R.color.white));
                ivChooseHongrun.setColorFilter(getResources().getColor(R.color.white));
                tvChooseHongrun.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tvBeautyLevelName.setText("美白");
                tvBeautyLevelNumber.setText(meibai_level + "");
                barBeautyProgress.setProgress(meibai_level);

                if (beautyManager != null) {
                    beautyManager.setWhitenessLevel(meibai_level);
                }
                Log.e("LivePushActivity", "onProgressChanged: meibai_level555:" + meibai_level);

                ivChooseMeiyan.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyan.setTextColor(getResources().getColor(R.color.white));
                ivChooseMeibai.setColorFilter(getResources().getColor(R.color.menu_red));
                tvChooseMeibai.setTextColor(getResources().getColor(R.color.menu_red));
                ivChooseHongrun.setColorFilter(getResources().getColor(R.color.white));
                tvChooseHongrun.setTextColor(getResources().getColor(R.color.white));
                ivChooseMeiyanStyle.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyanStyle.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvBeautyLevelName.setText("红润");
                tvBeautyLevelNumber.setText(hongrun_level + "");
                barBeautyProgress.setProgress(hongrun_level);
                if (beautyManager != null) {
                    beautyManager.setRuddyLevel(hongrun_level);
                }
                Log.e("LivePushActivity", "onProgressChanged: hongrun_level666:" + hongrun_level);

                ivChooseMeiyan.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyan.setTextColor(getResources().getColor(R.color.white));
                ivChooseMeibai.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeibai.setTextColor(getResources().getColor(R.color.white));
                ivChooseHongrun.setColorFilter(getResources().getColor(R.color.menu_red));
                tvChooseHongrun.setTextColor(getResources().getColor(R.color.menu_red));
                ivChooseMeiyanStyle.setColorFilter(getResources().getColor(R.color.white));
                tvChooseMeiyanStyle.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }

        //赋值当前选择的哪一种美颜
        currentBeautyStatus = clickCurrentBeautyStatus;
        // The panel switches to the level view even for an unknown value. In that case the bar
        // moves only the number label, because onProgressChanged falls to its default branch.
        llBeautyKind.setVisibility(View.GONE);
        rlBeautyLevel.setVisibility(View.VISIBLE);
    }


}
