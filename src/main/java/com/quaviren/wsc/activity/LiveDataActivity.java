/*
 * Shows the statistics of one live broadcast, named by the liveId intent extra. initGui reads the
 * extra and creates the LiveController and the coupon list with its adapter, and initData then
 * requests the data. The success callback fills the header, audience counts, promotion reward,
 * product and order totals, draw results and coupons in that order, while a failure shows the
 * message as a toast. The LiveBean kept by setUp is shared with onViewClicked. Constant.user_type
 * decides whether the title icons stay and whether taps on the order and product rows navigate
 * anywhere.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveDataCouponRvAdap;
import com.quaviren.wsc.adapter.LiveRvDataAdap;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.live.LiveData;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.entity.live.LiveRvData;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.circular.CircularImage;

import java.util.ArrayList;
import java.util.List;

public class LiveDataActivity extends BABaseActivity {

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.iv_lived_icon)
    CircularImage ivLivedIcon;
    @BindView(R.id.tv_lived_title)
    TextView tvLivedTitle;
    @BindView(R.id.tv_lived_nickname)
    TextView tvLivedNickname;
    @BindView(R.id.tv_lived_zhushou)
    TextView tv_lived_zhushou;
    @BindView(R.id.tv_lived_time)
    TextView tvLivedTime;
    @BindView(R.id.tv_live_long)
    TextView tv_live_long;
    @BindView(R.id.tv_live_audience_num)
    TextView tv_live_audience_num;
    @BindView(R.id.tv_live_comment_num)
    TextView tv_live_comment_num;
    @BindView(R.id.tv_dianzan)
    TextView tv_dianzan;
    @BindView(R.id.tv_fensi_num)
    TextView tv_fensi_num;
    @BindView(R.id.tv_get_coin)
    TextView tv_get_coin;
    @BindView(R.id.ll_tv_get_coin)
    LinearLayout ll_tv_get_coin;
    @BindView(R.id.tv_live_shangjia)
    TextView tv_live_shangjia;
    @BindView(R.id.tv_live_xiadan_num)
    TextView tv_live_xiadan_num;
    @BindView(R.id.tv_pay_count)
    TextView tv_pay_count;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_title_sjsp)
    TextView tv_title_sjsp;
    @BindView(R.id.tv_title_xdsl)
    TextView tv_title_xdsl;
    @BindView(R.id.tv_title_zfdd)
    TextView tv_title_zfdd;
    @BindView(R.id.tv_title_zfje)
    TextView tv_title_zfje;

    @BindView(R.id.tv_coin_name)
    TextView tv_coin_name;
    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.ll_draw)
    LinearLayout ll_draw;
    @BindView(R.id.cl_draw)
    ConstraintLayout cl_draw;

    /**
     * Id from the starting intent. When it is null, initData skips the request and every view
     * keeps its layout default.
     */
    private String liveId;

    private List<LiveRvData> hudong_list;
    private LiveRvDataAdap hudong_adap;

    private List<LiveRvData> tuijian_list;
    private LiveRvDataAdap tuijian_adap;


    private List<LiveData.CouponsDataBean> coupon_list;
    private LiveDataCouponRvAdap coupon_Adap;

    /**
     * Created in initGui and used by initData, so initGui must have run first.
     */
    private LiveController controller;
    /**
     * Set in setUp from the response and null until then, which keeps the order rows from
     * navigating.
     */
    private LiveData.LiveBean live;
    public static LiveDetailBean liveDetail;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_data;
    }

    @Override
    protected void initGui() {
        // Binding must come first, because the bound fields used below and in the callbacks are
        // null until this call.
        ButterKnife.bind(this);
        webviewTitleText.setText("直播数据");
        liveId = getIntent().getStringExtra("liveId");

        controller = new LiveController();
        hudong_list = new ArrayList<>();
        hudong_adap = new LiveRvDataAdap(hudong_list);

        tuijian_list = new ArrayList<>();
        tuijian_adap = new LiveRvDataAdap(tuijian_list);

        coupon_list = new ArrayList<>();
        coupon_Adap = new LiveDataCouponRvAdap(coupon_list);
        // The coupon list is the only RecyclerView wired here. It starts empty and is filled by
        // setYouhuiquan.
        RecyclerView rv_coupon = findViewById(R.id.rv_coupon);
        rv_coupon.setLayoutManager(new LinearLayoutManager(this));
        rv_coupon.setAdapter(coupon_Adap);
    }

    @Override
    protected void initAction() {

    }

    @Override
    protected void initData() {
        if (liveId != null) {
            // The progress dialog is hidden in both callbacks, including when the response body is
            // null.
            showProgressDialog();
            controller.getLiveData(liveId, new IService.ILiveData() {
                @Override
                public void onSuccess(LiveData data) {
                    hideProgressDialog();
                    if (data == null) return;
                    setUp(data);
                    setHudong(data);
                    setTuijian(data);
                    setDraw(data.getDraw_data());
                    // Coupons reach the adapter only when the response has at least one, so an
                    // empty or missing list leaves the list as first created.
                    if (data.getCoupons_data() != null && data.getCoupons_data().size() > 0) {
                        setYouhuiquan(data.getCoupons_data());
                    }

                }

                @Override
                public void onFailure(String msg) {
                    hideProgressDialog();
                    ToastTools.showShort(activity, msg);
                }
            });
        }
    }

    /**
     * Builds one row per draw entry from layout_item_draw and appends it to ll_draw; an empty or
     * null list hides the whole draw section instead. Rows are inflated with attachToRoot false so
     * that ll_draw's layout params apply, then added by hand.
     */
    private void setDraw(List<LiveData.CommentDrawBean> draw_data) {
        if (draw_data == null || draw_data.size() == 0) {
            cl_draw.setVisibility(View.GONE);
            return;
        }
        cl_draw.setVisibility(View.VISIBLE);
        for (LiveData.CommentDrawBean comment_draw : draw_data) {
            View v = LayoutInflater.from(this).inflate(R.layout.layout_item_draw, ll_draw, false);
            TextView tv_draw_name = v.findViewById(R.id.tv_draw_name);
            TextView tv_man = v.findViewById(R.id.tv_man);
            TextView tv_luck_man = v.findViewById(R.id.tv_luck_man);
            TextView tv_draw_code = v.findViewById(R.id.tv_draw_code);

            // Concatenating with an empty string turns each value, numbers included, into text for
            // setText.
            tv_draw_name.setText("" + comment_draw.getDraw_name());
            tv_man.setText("" + comment_draw.getAdd_draw_num());
            tv_luck_man.setText("" + comment_draw.getWin_draw_num());
            ll_draw.addView(v);

        }

    }

    /**
     * Assigns live, which onViewClicked needs before it opens the order screen. Without a live
     * block the header keeps its layout defaults.
     */
    private void setUp(LiveData data) {
        live = data.getLive();
        if (live == null) return;
        tvLivedTitle.setText("直播标题: " + live.getTitle());
        // An empty or null assistant nickname hides the row. The text below is still set, but the
        // row stays hidden.
        if (live.getAssistant_nickname() == null || live.getAssistant_nickname().equals("")) {
            tv_lived_zhushou.setVisibility(View.GONE);
        }
        tv_lived_zhushou.setText("助手: " + live.getAssistant_nickname());

        Glide.with(activity).load(live.getAvatar()).placeholder(R.drawable.empty_default).error(R.drawable.empty_default).into(ivLivedIcon);
        tvLivedNickname.setText(live.getNickname());

        // Both time strings go through toDBC so full-width digits and punctuation show as ASCII.
        // Each must be non-null, since toDBC calls toCharArray on it.
        tvLivedTime.setText(toDBC(live.getReal_start_time_str()) + "~\n" + toDBC(live.getEnd_time_str()));
        tv_live_long.setText(live.getLive_time_str());
    }

    /**
     * Converts full-width characters to their ASCII forms: U+3000 becomes a space, and U+FF01 to
     * U+FF5E each move down by 65248. For example, '１' is 65297, and minus 65248 gives 49, the
     * digit '1'; '：' is 65306, which gives 58, ':'. Other characters, including U+FF00 and U+FF5F,
     * are kept. The input must be non-null.
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        return new String(c);
    }

    // 互动
    private void setHudong(LiveData data) {
        try {
            // Everything here runs inside one try, so an exception stops only the remaining
            // updates of this method; the caller still goes on to setTuijian.
            if (data != null && data.getLive() != null) {
                LiveData.LiveBean live = data.getLive();
                tv_live_audience_num.setText(live.getView_num() + "");// 直播间观众
                tv_live_comment_num.setText(live.getComment_num() + "");// 评论数
                tv_dianzan.setText(live.getLike_num() + "");// 点赞数
                tv_fensi_num.setText(live.getLive_fans_num() + "");// 新增粉丝
                // 推广数据
                LiveData.LiveRewardBean tuiguang = data.getLive_reward();
                if (tuiguang != null) {
                    tv_get_coin.setText(tuiguang.getLive_reward_coin());
                    tv_coin_name.setText(tuiguang.getName() + "");// 币种名称
                    // An is_open of "1" shows the reward row with the first tip, and any other
                    // value hides it with the second tip. A null is_open throws here and is caught
                    // below, leaving the row and the tip unchanged.
                    if (tuiguang.getIs_open().equals("1")) {
                        ll_tv_get_coin.setVisibility(View.VISIBLE);
                        tv_tip.setText(getString(R.string.msg_livedata_ps1));
                    } else {
                        ll_tv_get_coin.setVisibility(View.GONE);
                        tv_tip.setText(getString(R.string.msg_livedata_ps2));
                    }
                } else {
                    // Without a reward block the row is hidden and the tip keeps its layout text.
                    ll_tv_get_coin.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 推荐
    private void setTuijian(LiveData data) {
        try {
            if (data != null && data.getProducts_data() != null) {
                // 根据角色去掉各标题前的图标
                if (Constant.user_type == null || Constant.user_type.equals("3")) {
                    tv_title_sjsp.setCompoundDrawables(null, null, null, null);
                    tv_title_xdsl.setCompoundDrawables(null, null, null, null);
                    tv_title_zfdd.setCompoundDrawables(null, null, null, null);
                    tv_title_zfje.setCompoundDrawables(null, null, null, null);
                }
                LiveData.ProductsDataBean product = data.getProducts_data();
                tv_live_shangjia.setText(product.getProduct_total() + "");
                tv_live_xiadan_num.setText(product.getAdd_order_num() + "");
                tv_pay_count.setText(product.getPay_order_num() + "");
                tv_amount.setText(product.getOrder_pay_money() + "");

            }
        } catch (Exception e) {

        }
    }

    // 优惠券
    private void setYouhuiquan(List<LiveData.CouponsDataBean> coupons_data) {
        // Clears the current list object first. For a non-empty input it then replaces coupon_list
        // with the caller's own list, so the adapter and the response share one list afterwards.
        // An empty or null input leaves the cleared list in the adapter.
        coupon_list.clear();
        if (coupons_data != null && coupons_data.size() > 0) {
            coupon_list = coupons_data;
            coupon_Adap.setList(coupon_list);
        }
        coupon_Adap.setList(coupon_list);
    }

    /**
     * ButterKnife.bind wires these five ids to this handler, and the switch dispatches on the
     * tapped view's id.
     */
    @OnClick({R.id.webview_title_leftLin,
            R.id.ll_tv_live_xiadan_num,
            R.id.ll_tv_live_shangjia,
            R.id.ll_tv_pay_count,
            R.id.ll_tv_amount
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.webview_title_leftLin:
                finish();
                break;
            case R.id.ll_tv_live_xiadan_num:
            case R.id.ll_tv_pay_count:
            case R.id.ll_tv_amount:
                // Type "3" (or no type) never opens the order list, and nothing opens until setUp
                // has stored live.
                if (live != null && Constant.user_type != null && !Constant.user_type.equals("3")) {
                    // Opens the order list through the ARouter path with this broadcast's id and
                    // title.
                    ARouter.getInstance().build("/app/activity_liveroomdd")
                            .withString("live_id", live.getId())
                            .withString("live_name", live.getTitle())
                            .navigation();
                }
                break;
            case R.id.ll_tv_live_shangjia:
                // Type "3" (or no type) cannot open the product list. Other users open
                // LiveAssistantActivity for this liveId, marked as not live and as data view.
                if (Constant.user_type == null || Constant.user_type.equals("3")) return;
                Intent intent = new Intent(activity, LiveAssistantActivity.class);
                intent.putExtra("liveId", liveId);
                intent.putExtra("isliving", false);
                intent.putExtra("islivingData", true);
                activity.startActivity(intent);
                break;
        }

    }
}
