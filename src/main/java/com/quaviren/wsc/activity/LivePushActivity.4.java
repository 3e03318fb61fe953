package com.quaviren.wsc.activity;
import android.content.pm.ApplicationInfo;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveCommentAdap;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.newhomepage.bean.FensiComBean;
import com.quaviren.wsc.newhomepage.bean.SendGiftBean;
import com.quaviren.wsc.newhomepage.bean.UserUpdateBean;
import com.quaviren.wsc.utils.IOSDialog;
import com.quaviren.wsc.utils.TencentCustomMsg;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.live.LiveComment;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;
import java.util.Iterator;
import java.util.List;

public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {

    @BindView(R.id.rl_live_dialog)
    RelativeLayout dialogLive;
    @BindView(R.id.pusher_view_mix)
    TXCloudVideoView pusher_view_mix;
    @BindView(R.id.lm_outside)
    View lm_outside;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    @BindView(R.id.tv_forbidden_warning)
    TextView tv_forbidden_warning;
    @BindView(R.id.llgiftcontent)
    RewardLayout mRewardLayout;
    @BindView(R.id.rl_fensi_comming)
    View rl_fensi_comming;
    @BindView(R.id.iv_fensi_comming)
    ImageView iv_fensi_comming;
    @BindView(R.id.ll_some_comming)
    LinearLayout ll_some_comming;
    @BindView(R.id.tv_fensi_comming)
    TextView tv_fensi_comming;
    @BindView(R.id.tv_fensi_total_coin)
    TextView tv_fensi_total_coin;
    private boolean type;
    private List<LiveComment> comment_list;
    private String groupId;
    private String guest_id;
    private LiveCommentAdap commentAdap;
    private CountDownTimer countDownTimer;
    private boolean isLming = false;
    private String mRmtp_url;
    private boolean isReLM;
    private LiveDetailBean liveDetailBean;
    private TXLivePlayer mLivePlayer;
    private TextView tv_name_message;
    @BindView(R.id.btn_switch)
    TextView btn_switch;
    @BindView(R.id.tv_im_tip2)
    TextView tvImTip2;
    @BindView(R.id.tv_live_zan_count)
    TextView tvLiveZanCount;
    @BindView(R.id.tv_live_audience_num)
    TextView tvLiveAudienceNum;

    private void dealIMTextMsg(TIMMessage message, String data, boolean isAdmin) {
        if (message == null) {
            return;
        }
        try {
            TencentCustomMsg.MessageBean coment = new Gson().fromJson(data, TencentCustomMsg.MessageBean.class);
            LiveComment liveComment = new LiveComment(coment.getFaceUrl() + "", isAdmin ? "管理员" : coment.getName() + "", coment.getContent() + "", coment.getLevel(),coment.getLevel_name() != null ? coment.getLevel_name() : "",coment.getUid());
            liveComment.setZhuli(isAdmin);
            comment_list.add(liveComment);
            commentAdap.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void dealIMViewNum(TencentCustomMsg msgBody) {
        String view_num = msgBody.getView_num();
        int numInt = Integer.parseInt(view_num);
        if (numInt > 10000){
            view_num = String.format("%.1f", numInt / 10000.0) + "W";
        }
        tvLiveAudienceNum.setText("观看" + view_num);
    }

    private void dealIMLikeNum(TencentCustomMsg msgBody) {
        String like_num = msgBody.getLike_num();
        tvLiveZanCount.setText(like_num);
    }

    private void dealIMForbidden(TencentCustomMsg msgBody) {
        if (msgBody.getTips() != null) {
            String tips = msgBody.getTips();
            tv_forbidden_warning.setText(tips);
            showNetBusyTips(tv_forbidden_warning);
            if (type){
                ToastTools.showShort(this,tips);
            }
        }
        finish();
    }

    private void dealIMForbiddenAss(TencentCustomMsg msgBody) {
        if (msgBody.getTips() != null) {
            String tips = msgBody.getTips();
            tv_forbidden_warning.setText(tips);
            showNetBusyTips(tv_forbidden_warning);
        }
    }

    private void dealIMComin(String data, int pat) {
        try {
            FensiComBean fensiComBean = new Gson().fromJson(data, FensiComBean.class);
            FensiComBean.CominBean comin = fensiComBean.getComin();

            FensiComBean.BuyBean buy = fensiComBean.getBuy();
            FensiComBean.FansInfoBean fans_info = fensiComBean.getFans_info();
            List<FensiComBean.UserBean> user = fensiComBean.getUser();
            String content = "";
            if (user != null && fensiComBean.getUser().size() > 0) {
                if (pat == 0) {
                    content = "来到直播间";
                } else if (pat == 1){
                    content = buy != null && buy.getProduct() != null ? "" + buy.getProduct() : "刚刚剁手啦";
                }
            }
            if (fans_info != null){
                rl_fensi_comming.setVisibility(View.VISIBLE);
                tv_fensi_comming.setText(""+fans_info.getLevel_name());
                ApplicationInfo appInfo = getApplicationInfo();
                int resID = getResources().getIdentifier("degree_bg" + fans_info.getLevel(), "drawable", appInfo.packageName);
                iv_fensi_comming.setBackgroundResource(resID);
                if(comin!=null && comin.getIscomin()!=null&&comin.getIscomin().equals("1") && fans_info.getLevel() > liveDetailBean.getLevel_tips_come()){
                    showTips(ll_some_comming);
                }
                if (buy!=null && (buy.getIsbuy().equals("1"))){
                    showTips(ll_some_comming);
                }
            } else {
                rl_fensi_comming.setVisibility(View.GONE);
            }
            String finalContent = content;
            tvImTip2.setText(fensiComBean.getUser().get(0).getNickname() + finalContent);
            comment_list.add(new LiveComment("", "" + fensiComBean.getUser().get(0).getNickname(), finalContent, fans_info == null ? -1 : fans_info.getLevel(),fans_info != null ? fans_info.getLevel_name() : "",fensiComBean.getUser().get(0).getUid()));
            commentAdap.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        } catch (Exception err) {
        }
    }

    private void upgradeLevel(String data){
        try {
            UserUpdateBean userUpdateBean = new Gson().fromJson(data, UserUpdateBean.class);
            if (userUpdateBean != null){
                rl_fensi_comming.setVisibility(View.VISIBLE);
                tv_fensi_comming.setText(""+userUpdateBean.getLevel_name());
                ApplicationInfo appInfo = getApplicationInfo();
                int resID = getResources().getIdentifier("degree_bg" + userUpdateBean.getLevel(), "drawable", appInfo.packageName);
                iv_fensi_comming.setBackgroundResource(resID);
                tvImTip2.setText("恭喜"+userUpdateBean.getNickname()+"升级到"+userUpdateBean.getLevel()+"级!");
                showTips(ll_some_comming);
            }
        }catch (Exception err){
            err.printStackTrace();
        }

    }
    private void dealIMSubscribe(TencentCustomMsg body) {
        try {
            String nickname = body.getNickname();
            comment_list.add(new LiveComment("", "" + nickname, "关注主播啦", -1, "", body.getUid()));
            commentAdap.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dealIMShare(String data) {
        try {
            FensiComBean fensiComBeanShare = new Gson().fromJson(data, FensiComBean.class);
            FensiComBean.FansInfoBean fans_info = fensiComBeanShare.getFans_info();
            comment_list.add(new LiveComment("", fensiComBeanShare.getNickname() == null ? "" : fensiComBeanShare.getNickname(), "分享直播间啦", fans_info == null ? -1 : fans_info.getLevel(), fans_info == null ? "" : fans_info.getLevel_name(), fans_info.getUid()));
            commentAdap.setList(comment_list);
            rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIMGroupMsg() {
        TIMMessageListener msgListener = new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> msgs) {
                try {
                    for (TIMMessage msg : msgs) {
                        Log.e("LivePushActivity", "getSender111: " + msg.getSender());
                        for (int j = 0; j < msg.getElementCount(); ++j) {
                            TIMElem timElem = msg.getElement(j);
                            final TIMElemType elemType = timElem.getType();
                            Log.e("LivePushActivity", "elem type: " + elemType.name());

                            if (elemType == TIMElemType.Text) {
                                dealIMTextMsg(msg, timElem);
                            } else {
                                if (elemType == TIMElemType.Image) {
                                } else {
                                    if (elemType.equals(TIMElemType.Custom)) {
                                        byte[] data = ((TIMCustomElem) timElem).getData();
                                        String chatcont = new String(data);
                                        Log.e("LivePushActivity", "onNewMessages: 接收自定义消息 222" + chatcont);
                                        if (chatcont.contains("type")) {
                                            TencentCustomMsg customMsg = new Gson().fromJson(chatcont, TencentCustomMsg.class);

                                            String messageType = customMsg.getType();
                                            int patStatus = -1;
                                            switch (messageType) {
                                                case "live_status":
                                                    patStatus = 0;
                                                    break;
                                                case "view_num":
                                                    patStatus = 1;
                                                    break;
                                                case "like_num":
                                                    patStatus = 2;
                                                    break;
                                                case "product":
                                                    patStatus = 3;
                                                    break;
                                                case "live_tips":
                                                    patStatus = 4;
                                                    break;
                                                case "update_invite_status":
                                                    patStatus = 19;
                                                    break;
                                                case "live_subscribe":
                                                    patStatus = 5;
                                                    break;
                                                case "live_share":
                                                    patStatus = 6;
                                                    break;
                                                case "teach_product":
                                                    patStatus = 7;
                                                    break;
                                                case "sync_product_price":
                                                    patStatus = 8;
                                                    break;
                                                case "grant_limit_product":
                                                    patStatus = 9;
                                                    break;
                                                case "push_draw":
                                                    patStatus = 10;
                                                    break;
                                                case "draw_lottery":
                                                    patStatus = 11;
                                                    break;
                                                case "anchor_is_forbidden":
                                                    patStatus = 12;
                                                    break;
                                                case "assistant_is_forbidden":
                                                    patStatus = 13;
                                                    break;
                                                case "reward_top_list":
                                                    patStatus = 14;
                                                    break;
                                                case "reward_anchor":
                                                    patStatus = 15;
                                                    break;
                                                case "chat":
                                                    patStatus = 16;
                                                    break;
                                                case "admin_chat":
                                                    patStatus = 17;
                                                    break;
                                                case "upgrade_level":
                                                    patStatus = 18;
                                                    break;
                                                default:
                                                    patStatus = -1;
                                                    break;
                                            }
                                            switch (patStatus) {
                                                case 0:
                                                    //直播状态改变
                                                    if (customMsg.getStatus() == 1 && Constant.user_type.equals("3")) {
                                                        ToastTools.showShort(LivePushActivity.this, "直播已结束~");
                                                        finish();
                                                    }
                                                    break;
                                                case 1:
                                                    //观看人数
                                                    dealIMViewNum(customMsg);
                                                    break;
                                                case 2:
                                                    //点赞数量
                                                    dealIMLikeNum(customMsg);
                                                    break;
                                                case 3:
                                                    //直播商品上架
                                                    break;
                                                case 4:
                                                    //直播间提示
                                                    if (customMsg.getTipstype() == 1) {
                                                        //购买
                                                        dealIMComin(chatcont, 1);
                                                    } else {
                                                        //进入直播间
                                                        dealIMComin(chatcont, 0);
                                                    }
                                                    break;
                                                case 5:
                                                    //关注主播
                                                    dealIMSubscribe(customMsg);
                                                    break;
                                                case 6:
                                                    //分享直播间
                                                    dealIMShare(chatcont);
                                                    break;
                                                case 7:
                                                    //讲解商品
                                                    break;
                                                case 8:
                                                    //同步商品价格
                                                    break;
                                                case 9:
                                                    break;
                                                case 10:
                                                    //推送抽奖
                                                    break;
                                                case 11:
                                                    //开奖
                                                    break;
                                                case 12:
                                                    //禁播
                                                    dealIMForbidden(customMsg);
                                                    break;
                                                case 13:
                                                    //禁播通知助理
                                                    if (Constant.user_type.equals("3")) {
                                                        finish();
                                                    } else {
                                                        dealIMForbiddenAss(customMsg);
                                                    }
                                                    break;
                                                case 14: {
                                                    //打赏榜单
                                                    List<TencentCustomMsg.TopListBean> top_list = customMsg.getTop_list();
                                                    if (top_list != null && top_list.size() > 0) {
                                                        String total_coin = customMsg.getTotal_reward_coin();
                                                        if (total_coin != null) {
                                                            tv_fensi_total_coin.setText("总打赏金额: " + total_coin);
                                                        }
                                                        initFensiList(top_list);
                                                    }
                                                }
                                                break;
                                                case 15: {
                                                    //打赏主播 动画
                                                    try {
                                                        TencentCustomMsg.RewardBean rewardBean = new Gson().fromJson(chatcont, TencentCustomMsg.RewardBean.class);
                                                        SendGiftBean sendGiftBean = new SendGiftBean(0, 0, rewardBean.getNickname(), rewardBean.getGift_name(), rewardBean.getGift_image(), rewardBean.getAvatar(), 3000L);
                                                        sendGiftBean.setTheSendGiftSize(rewardBean.getReward_num());
                                                        mRewardLayout.put(sendGiftBean);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                break;
                                                case 16:
                                                    //普通聊天
                                                    dealIMTextMsg(msg, chatcont, false);
                                                    break;
                                                case 17:
                                                    //管理员聊天
                                                    dealIMTextMsg(msg, chatcont, true);
                                                    break;
                                                case 18:
                                                    //粉丝升级
                                                    upgradeLevel(chatcont);
                                                    break;
                                                case 19:
                                                    //修改连麦状态
                                                    try {
                                                        if (!chatcont.isEmpty()) {
                                                            JsonParser jsonParser = new JsonParser();
                                                            JsonElement jsonElementStatus = jsonParser.parse(chatcont);
                                                            String status = jsonElementStatus.getAsJsonObject().get("status").getAsString();
                                                            if (jsonElementStatus.getAsJsonObject().has("guest_pull_url")) {
                                                                JsonObject rtmp_url_object = jsonElementStatus.getAsJsonObject().get("guest_pull_url").getAsJsonObject();
                                                                if (rtmp_url_object.has("rtmp_url")) {
                                                                    mRmtp_url = rtmp_url_object.getAsJsonObject().get("rtmp_url").getAsString();
                                                                }
                                                            }
                                                            Log.e("LivePushActivity", "update_invite_status: status = " + status);
                                                            changeLMStatus(status);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }

                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception err) {
                    return false;
                }
                return false;
            }

        };

        TIMManager.getInstance().addMessageListener(msgListener);
    }

    private void changeLMStatus(String status) {
        lm_outside.setEnabled(true);
        lm_outside.setClickable(true);
        int changeInt = -1;
        switch (status) {
            case "0":
                changeInt = 0;
                break;
            case "1":
                changeInt = 1;
                break;
            case "2":
                changeInt = 2;
                break;
            case "3":
                changeInt = 3;
                break;
            default:
                changeInt = -1;
                break;
        }
        switch (changeInt) {
            case 0:
                lm_outside.setEnabled(false);
                lm_outside.setClickable(false);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                tv_name_message.setText(getString(R.string.m_msg1_waitlm));
                break;
            case 3:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                type = false;
                isLming = false;
                mLivePlayer.stopPlay(true);
                pusher_view_mix.setVisibility(View.GONE);
                btn_switch.setVisibility(View.GONE);
                if (guest_id == null) {
                    guestQuit();
                }
                isReLM = false;
                break;
            case 2:
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                pusher_view_mix.setVisibility(View.GONE);
                try {
                    setLmDialogStatus(2);
                } catch (Exception err) {

                }
                break;
            case 1:
                zbStartLM();
                break;
        }
    }

    private void zbStartLM() {
        hideLMDialog();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isLming = true;
        if (mRmtp_url != null && !mRmtp_url.isEmpty()) {
            mLivePlayer.startPlay(mRmtp_url, 5);
        }
        pusher_view_mix.setVisibility(View.VISIBLE);
        btn_switch.setVisibility(View.VISIBLE);
        btn_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IOSDialog iosDialog = new IOSDialog(LivePushActivity.this, R.style.customDialog, R.layout.layout_ios_dialog);
                iosDialog.show();
                TextView cancel = (TextView) iosDialog.findViewById(R.id.cancel);
                TextView ok = (TextView) iosDialog.findViewById(R.id.ok);
                TextView tv_msg = (TextView) iosDialog.findViewById(R.id.tv_msg);
                tv_msg.setText( getString(R.string.m_msg1_iosdialog));
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosDialog.dismiss();
                        update_mix_stream();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iosDialog.dismiss();
                    }
                });
            }
        });
        dialogLive.setVisibility(View.GONE);
    }

    private void guestQuit() {
        stopRTMPPush();
        quitGroup(groupId);
        finish();
    }

}
