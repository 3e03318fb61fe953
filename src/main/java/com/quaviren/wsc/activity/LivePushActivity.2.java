package com.quaviren.wsc.activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.ChatHisAdapter;
import com.quaviren.wsc.adapter.LiveCommentAdap;
import com.quaviren.wsc.bean.BulletChatBean;
import com.quaviren.wsc.constants.Constant;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.newhomepage.adapter.FSBAdapter;
import com.quaviren.wsc.newhomepage.anim.NumAnim;
import com.quaviren.wsc.newhomepage.bean.FSBBean;
import com.quaviren.wsc.newhomepage.bean.SendGiftBean;
import com.quaviren.wsc.utils.AnimUtils;
import com.quaviren.wsc.utils.TencentCustomMsg;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.live.LiveComment;
import com.quaviren.wsc.utils.live.LiveLog;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zhangyf.gift.RewardLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.DisplayUtil;

public class LivePushActivity extends BABaseActivity implements ITXLivePushListener, IService.IAnchorProManager {

    @BindView(R.id.pusher_view_mix)
    TXCloudVideoView pusher_view_mix;
    @BindView(R.id.tv_fensi_total_coin)
    TextView tv_fensi_total_coin;
    @BindView(R.id.rv_live_comment)
    RecyclerView rvLiveComment;
    private TXLivePlayer mLivePlayer;
    private LiveLog liveLog = null;
    private List<LiveComment> comment_list;
    private LiveCommentAdap commentAdap;

    @BindView(R.id.fensi_list)
    ConstraintLayout mFensiView;
    @BindView(R.id.view_fensi_out)
    View view_fensi_out;
    @BindView(R.id.ll_fensi)
    LinearLayout mFensiList;
    @BindView(R.id.dialog_setting_stopchat)
    View dialog_setting_stopchat;

    @BindView(R.id.rcv_fensi)
    RecyclerView mRcvFensi;
    private List<FSBBean.ErrMsgBean.ListBean> mFensiListData = new ArrayList<>();
    private FSBAdapter mFsbAdapter;
    private boolean live_type;
    private boolean type;
    private String liveId;
    private LiveController controller;
    private String groupId;

    private void sendComment(String comment) {
        Log.e("LivePushActivity", "groupId: " + groupId);

        TIMMessage Tmsg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        TencentCustomMsg.MessageBean messageBean = new TencentCustomMsg.MessageBean();
        messageBean.setContent(comment);
        messageBean.setLevel(-1);//个人等级
        messageBean.setLevel_name("");//个人等级名称
        messageBean.setType("admin_chat");
        try {
            messageBean.setName(Constant.userName + "");
            messageBean.setFaceUrl(Constant.userIcon + "");
        } catch (Exception e) {
        }
        // The group message payload is the JSON form of MessageBean. Type "admin_chat" and level
        // -1 separate these from ordinary viewer comments.
        elem.setData(new Gson().toJson(messageBean).getBytes());
        //将elem添加到消息
        if (Tmsg.addElement(elem) != 0) {
            return;
        }
        //管理员
        LiveComment liveComment = new LiveComment(Constant.userIcon, "管理员", comment, -1, "", "");
        liveComment.setZhuli(true);
        comment_list.add(liveComment);
        commentAdap.setList(comment_list);
        // Scrolls to the newest entry. The list cannot be empty here because an item was just
        // added.
        rvLiveComment.smoothScrollToPosition(comment_list.size() - 1);

        TIMConversation conversation = TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, groupId);
        conversation.sendMessage(Tmsg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                //错误码 code 和错误描述 desc 可用于定位消息发送失败原因
                Log.e("LivePushActivity", "send message failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                Log.e("LivePushActivity", "消息发送成功: " + msg.toString());
            }
        });
    }

    private void initLM() {
        // 播放器
        mLivePlayer = new TXLivePlayer(activity);
        mLivePlayer.setPlayerView(pusher_view_mix);
    }

    @BindView(R.id.llgiftcontent)
    RewardLayout mRewardLayout;
    private String mSpkenSpurnid;

    private void initReward() {
        // How many gift rows RewardLayout shows at once: one when live_type is set, otherwise two.
        if (live_type)
            mRewardLayout.setMaxGift(1);
        else mRewardLayout.setMaxGift(2);
        mRewardLayout.setGiftAdapter(new RewardLayout.GiftAdapter<SendGiftBean>() {
            @Override
            public View onInit(View view, SendGiftBean giftInfo) {
                ImageView gift_img = view.findViewById(R.id.iv_gift_img);
                ImageView riv_gift_my_avatar = view.findViewById(R.id.riv_gift_my_avatar);
                TextView tv_gift_amount = view.findViewById(R.id.tv_gift_amount);
                TextView tv_user_name = view.findViewById(R.id.tv_user_name);
                TextView tv_gift_name = view.findViewById(R.id.tv_gift_name);
                tv_gift_amount.setText("x" + giftInfo.getTheSendGiftSize());
                // Seeds the running count with the first send's size so that onUpdate adds later
                // sends on top of it rather than starting from zero.
                giftInfo.setTheGiftCount(giftInfo.getTheSendGiftSize());
                Glide.with(LivePushActivity.this).load(giftInfo.getGiftImg()).dontAnimate().into(gift_img);
                Glide.with(LivePushActivity.this).load(giftInfo.getUserNameImg()).dontAnimate().into(riv_gift_my_avatar);
                tv_user_name.setText(giftInfo.getUserName());
                tv_gift_name.setText("送出 " + giftInfo.getGiftName());
                return view;
            }

            @Override
            public View onUpdate(final View view, SendGiftBean pre, SendGiftBean next) {
                ImageView gift_img = view.findViewById(R.id.iv_gift_img);
                TextView tv_gift_amount = view.findViewById(R.id.tv_gift_amount);
                // Running total for a combo: the count built so far plus this send's size. With a
                // stored count of 3 and a send size of 2 the row shows x5, and 5 is written back
                // so the next combo step continues from it.
                int current_gift_num = Integer.valueOf(pre.getTheGiftCount()) + pre.getTheSendGiftSize();//当前打赏礼物数量
                tv_gift_amount.setText("x" + current_gift_num);
                Glide.with(LivePushActivity.this).load(pre.getGiftImg()).dontAnimate().into(gift_img);
                NumAnim animator = new NumAnim();
                animator.start(tv_gift_amount);
                pre.setTheGiftCount(current_gift_num);
                return view;
            }

            @Override
            public void onKickEnd(SendGiftBean pre) {
            }

            @Override
            public void onComboEnd(SendGiftBean pre) {
            }

            @Override
            public void addAnim(View view) {
                TextView gift_num_tv = view.findViewById(R.id.tv_gift_amount);
                ImageView giftIcon = view.findViewById(R.id.iv_gift_img);
                Animation animation = AnimUtils.getInAnimation(LivePushActivity.this);
                Animation iconAnimation = AnimUtils.getInAnimation(LivePushActivity.this);
                final NumAnim numAnim = new NumAnim();
                iconAnimation.setStartTime(500);
                iconAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The count stays hidden while the icon animates in. It reappears and runs
                        // its own number animation only when the icon animation ends.
                        gift_num_tv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        gift_num_tv.setVisibility(View.VISIBLE);
                        numAnim.start(gift_num_tv);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                view.startAnimation(animation);
                giftIcon.startAnimation(iconAnimation);
            }

            @Override
            public AnimationSet outAnim() {
                AnimationSet set = AnimUtils.getOutAnimation(LivePushActivity.this);
                return set;
            }

            @Override
            public boolean checkUnique(SendGiftBean giftInfo, SendGiftBean giftInfo2) {
                // Two sends merge into one combo row only when gift name, user name and send size
                // all match. The same user sending the same gift in a different quantity gets a
                // separate row.
                return giftInfo.getGiftName().equals(giftInfo2.getGiftName())
                        && giftInfo.getUserName().equals(giftInfo2.getUserName())
                        && giftInfo.getTheSendGiftSize() == giftInfo2.getTheSendGiftSize();
            }

            @Override
            public SendGiftBean generateBean(SendGiftBean giftInfo) {
                // Returns the same instance, so the count that onUpdate writes with
                // setTheGiftCount lands on the bean the layout already holds.
                return giftInfo;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mLivePlayer stays null until initLM runs, so both calls are guarded.
        if (mRewardLayout != null) {
            mRewardLayout.onResume();
        }
        if (mLivePlayer != null) {
            mLivePlayer.resume();
        }
    }

    private void initFensiList(List<TencentCustomMsg.TopListBean> data) {
        mFensiList.setVisibility(View.VISIBLE);
        tv_fensi_total_coin.setVisibility(View.VISIBLE);
        // Clears earlier entries so repeated calls replace the ranking instead of appending to it.
        mFensiList.removeAllViews();
        int index = -1;
        for (TencentCustomMsg.TopListBean datum : data) {
            index++;
            // At most five ranked entries (index 0–4) are shown. The "more" tile below is added
            // even when data is empty.
            if (index > 4) {
                break;
            } else {
                View inflate = LayoutInflater.from(this).inflate(R.layout.item_fensi, mFensiList, false);
                mFensiList.addView(inflate);

                CircleImageView icon = inflate.findViewById(R.id.cimg_icon);
                CircleImageView bg = inflate.findViewById(R.id.cimg_bg);
                TextView tv_num = inflate.findViewById(R.id.tv_num);
                String coin = datum.getCoin_total();
                // Totals of 10000 and above are shown in W units using integer division: 25999
                // becomes "2W", while 9999 stays "9999". A non-numeric total throws, and the
                // remaining entries are then not built.
                if (Long.parseLong(coin) >= 10000) {
                    coin = Long.parseLong(coin) / 10000 + "W";
                }
                tv_num.setText(coin + "");
                tv_num.setVisibility(View.VISIBLE);
                // Resets the per-item defaults before the rank switch. Rank 0 shows the background
                // ring with no border, ranks 1 and 2 get a 1dp colored border, and the rest get no
                // border.
                bg.setVisibility(View.INVISIBLE);
                icon.setBorderWidth(DisplayUtil.dp2px(this, 1));
                switch (index) {
                    case 0:
                        bg.setVisibility(View.VISIBLE);
                        icon.setBorderWidth(DisplayUtil.dp2px(this, 0));
                        tv_num.setBackgroundResource(R.drawable.circle10_bg_one);
                        break;
                    case 1:
                        icon.setBorderColor(getColor(R.color.color_ttwo));
                        tv_num.setBackgroundResource(R.drawable.circle10_bg_two);
                        break;
                    case 2:
                        icon.setBorderColor(getColor(R.color.color_tthree));
                        tv_num.setBackgroundResource(R.drawable.circle10_bg_three);
                        break;
                    default:
                        icon.setBorderWidth(DisplayUtil.dp2px(this, 0));
                        tv_num.setBackgroundResource(R.drawable.circle10_bg_other);
                        break;
                }
                Glide.with(this).load(datum.getAvatar() + "").dontAnimate().placeholder(R.mipmap.icon).into(icon);
            }
        }
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_fensi, mFensiList, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFensiList();
            }
        });
        CircleImageView icon = inflate.findViewById(R.id.cimg_icon);
        Glide.with(this)
                .load(R.drawable.icon_fs_more)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(icon);
        mFensiList.addView(inflate);
    }

    private void showFensiList() {
        mFensiView.setVisibility(View.VISIBLE);
        view_fensi_out.setVisibility(View.VISIBLE);
        // Cleared before the request so the popup never shows a previous result with the new one
        // appended to it.
        mFensiListData.clear();
        showProgress();
        controller.get_reward_list(liveId, new IService.RewardList() {
            @Override
            public void onSuccess(FSBBean data) {
                try {
                    mFensiListData.addAll(data.getErr_msg().getList());
                    mFsbAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // In finally so the progress indicator is dismissed even when the response
                    // does not have the expected shape.
                    hideProgress();
                }
            }

            @Override
            public void onFailure(String msg) {
                hideProgress();
            }
        });
    }

    private void initSrl() {
        view_fensi_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFensiView.setVisibility(View.GONE);
                view_fensi_out.setVisibility(View.GONE);
            }
        });
        if (mFsbAdapter == null) {
            mRcvFensi.setLayoutManager(new LinearLayoutManager(this));
            // The adapter wraps mFensiListData itself. Refreshing works only by changing that list
            // and notifying, so the field must not be reassigned.
            mFsbAdapter = new FSBAdapter(R.layout.item_fensibang, mFensiListData);
            mRcvFensi.setAdapter(mFsbAdapter);
        } else {
            mFsbAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        liveLog = new LiveLog();
        comment_list = new ArrayList<>();
        // The cast holds because comment_list is created as an ArrayList just above.
        commentAdap = new LiveCommentAdap((ArrayList<LiveComment>) comment_list, activity);
        rvLiveComment.setLayoutManager(new LinearLayoutManager(activity));
        rvLiveComment.setAdapter(commentAdap);
        initCommentAdapListener();
        // When the extra is true, getLiveMsg and getLiveConfig are skipped. Users of type "3" also
        // skip setLiveConfig.
        type = getIntent().getBooleanExtra("type", false);
        if (!type) {
            getLiveMsg();
            getLiveConfig();
        }
        if (Constant.user_type.equals("3")) {
            return;
        }
        setLiveConfig();
    }

    private void initCommentAdapListener() {
        commentAdap.setItemClick(new IService.ItemClick() {
            @Override
            public void itemClick(View view, int position) {
                if (comment_list != null) {
                    // The position from the adapter indexes comment_list, which is the same list
                    // the adapter was given.
                    String uid = comment_list.get(position).getUid();
                    getBulletChat(uid);
                }
            }

            @Override
            public void itemClick(View view, int position, int type) {
            }
        });
    }

    private boolean isJY = false;
    private boolean isTR = false;
    private ChatHisAdapter chatHisAdapter;

    private void getBulletChat(String uid) {
        // Rows without a uid do not open the user dialog.
        if (uid == null) return;
        showProgressDialog();
        controller.get_bullet_chat(liveId, uid, new IService.GetBulletChat() {
            @Override
            public void onSuccess(BulletChatBean data) {
                try {
                    CircleImageView cimg_usericon = dialog_setting_stopchat.findViewById(R.id.cimg_usericon);
                    TextView tv_username = dialog_setting_stopchat.findViewById(R.id.tv_username);
                    TextView tv_usertag = dialog_setting_stopchat.findViewById(R.id.tv_usertag);
                    RecyclerView rcv_chatlist = dialog_setting_stopchat.findViewById(R.id.rcv_chatlist);
                    TextView tv_jinyan = dialog_setting_stopchat.findViewById(R.id.tv_jinyan);
                    TextView tv_tiren = dialog_setting_stopchat.findViewById(R.id.tv_tiren);

                    if (data.getList().size() > 0) {
                        // The avatar and name in the header come from the first history entry
                        // only.
                        BulletChatBean.ListBean.ContentBean contentBean = data.getList().get(0).getContent();
                        Glide.with(LivePushActivity.this)
                                .load(contentBean.getFaceUrl())
                                .error(R.drawable.icon_defultt)
                                .into(cimg_usericon);
                        tv_username.setText(contentBean.getName() + "");
                        // The fan level tag is set only for levels above zero. A non-numeric level
                        // throws into the catch below, and the dialog is then not shown.
                        if (Integer.parseInt(data.getU_fans_level()) > 0) {
                            tv_usertag.setText(data.getU_fans_level_name() + data.getU_fans_level() + "级");
                        }
                        chatHisAdapter = new ChatHisAdapter(R.layout.item_chat_his, data.getList());
                    }
                    dialog_setting_stopchat.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_setting_stopchat.setVisibility(View.GONE);
                        }
                    });
                    rcv_chatlist.setLayoutManager(new LinearLayoutManager(LivePushActivity.this));
                    rcv_chatlist.setAdapter(chatHisAdapter);

                    BulletChatBean.UserSpeakSpurnBean user_speak_spurn = data.getUser_speak_spurn();
                    // Flags and labels are reset before the status record is read, so a user
                    // without a record gets the default actions.
                    isJY = false;
                    isTR = false;
                    tv_jinyan.setText("禁言");
                    tv_tiren.setText("踢人");
                    if (user_speak_spurn != null) {
                        // Status "1" means the restriction is in effect. The buttons then switch
                        // to undoing it.
                        isJY = user_speak_spurn.getSpeak_status().equals("1");
                        isTR = user_speak_spurn.getSpurn_status().equals("1");
                        if (user_speak_spurn.getSpeak_status().equals("1")) {
                            tv_jinyan.setText("解除禁言");
                        } else {
                            tv_jinyan.setText("禁言");
                        }
                        if (user_speak_spurn.getSpurn_status().equals("1")) {
                            tv_tiren.setText("允许进入");
                        } else {
                            tv_tiren.setText("踢人");
                        }
                        mSpkenSpurnid = user_speak_spurn.getId();
                    }

                    tv_jinyan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isJY picks between applying and lifting the restriction. The third
                            // argument of recovery_user_live_status is true for this button and
                            // false for the other.
                            if (!isJY)
                                jinyan(uid);
                            else
                                recovery_user_live_status(uid, mSpkenSpurnid, true);
                        }
                    });
                    tv_tiren.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!isTR)
                                spurnofflive(uid);
                            else
                                recovery_user_live_status(uid, mSpkenSpurnid, false);
                        }
                    });
                    dialog_setting_stopchat.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
                // Outside the try so the progress dialog closes even if filling the dialog throws.
                hideProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
            }
        });
    }

    private void jinyan(String uid) {
        showProgressDialog();
        controller.nospeakinlive(liveId, uid, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String data) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, data);
                // Reloads the user's record so the button labels and flags reflect the new status.
                getBulletChat(uid);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, msg);
            }
        });
    }

    private void spurnofflive(String uid) {
        showProgressDialog();
        controller.spurnofflive(liveId, uid, new IService.InviteLiveStart() {
            @Override
            public void onSuccess(String data) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, data);
                // Reloads the user's record so the button labels and flags reflect the new status.
                getBulletChat(uid);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideProgressDialog();
                ToastTools.showShort(LivePushActivity.this, msg);
            }
        });
    }

}
