/*
 * Shows a live host's profile screen and lets the host change nickname, tag, avatar and cover
 * image. Creating the view binds the layout, registers for EventBus events and calls init, which
 * loads the profile through LiveController and wires the two in-layout dialogs and the image
 * picker. Every edit ends in modifyInfo, and a successful save reloads the whole profile with
 * getHostMsg. Image edits take a longer path: a tap sets isAvatar and requests camera and storage
 * permission, permissionSuccess opens PhotoUploadUtil's chooser, the picker's result arrives as an
 * IntentResult event, and the uploaded URL is saved under avatar or cover_img.
 */
package com.quaviren.wsc.fragment;

import android.Manifest;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.quaviren.wsc.R;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.IntentResult;
import com.quaviren.wsc.entity.live.AnchorBean;
import com.quaviren.wsc.fragment.base.BaseFragment2;
import com.quaviren.wsc.utils.EventBusUtil;
import com.quaviren.wsc.utils.PhotoUploadUtil;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.circular.CircularImage;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HostCenterFragment extends BaseFragment2 {
    @BindView(R.id.anchor_mgc)
    LinearLayout anchor_mgc;
    @BindView(R.id.view6)
    View view6;
    @BindView(R.id.iv_anchor_head)
    CircularImage iv_anchor_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_zhibo_count)
    TextView tv_zhibo_count;
    @BindView(R.id.tv_fensi_count)
    TextView tv_fensi_count;
    @BindView(R.id.tv_coin_count)
    TextView tv_coin_count;
    @BindView(R.id.tv_anchor_id)
    TextView tv_anchor_id;
    @BindView(R.id.anchor_fensi)
    LinearLayout anchor_fensi;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.cl_dialog_icon)
    ConstraintLayout cl_dialog_icon;
    @BindView(R.id.anchor_bg)
    LinearLayout anchor_bg;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.iv_host_icon_big)
    ImageView iv_host_icon_big;
    @BindView(R.id.cl_dialog_name)
    ConstraintLayout cl_dialog_name;

    private Unbinder bind;
    private LiveController controller;
    private String anchordesctitle;
    private String avatar;//头像地址，用于大图显示
    private PhotoUploadUtil photoUploadUtil;
    /**
     * Set to true by the switch-avatar button and to false by the cover area just before
     * permission is requested. The upload callback reads it to choose between the avatar and
     * cover_img keys, so it must not change between picking and uploading.
     */
    private boolean isAvatar;

    private int changePicTag = 1;

    private String user_icon_url = "";//头像url
    private String cover_bg_url = "";//封面url
    /**
     * Chooses the prompt text of the shared name dialog and the field it changes.
     */
    private boolean isEditName;//昵称修改

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_host_center, container, false);
        // Binding must happen before init, because init installs listeners on the bound views; the
        // Unbinder is kept for onDestroyView.
        bind = ButterKnife.bind(this, view);
        // Registration lets onActivityResult receive IntentResult events; onDestroyView undoes it.
        EventBusUtil.register(this);
        init();
        return view;
    }

    private void init() {
        controller = new LiveController();
        // The upload helper is tied to the hosting activity, and its callback below is where an
        // uploaded picture URL gets saved.
        photoUploadUtil = new PhotoUploadUtil(getActivity());

        // The profile is requested as soon as the controller exists; the views that the response
        // fills are already bound at this point.
        getHostMsg();

        photoUploadUtil.setiUploadPic(new PhotoUploadUtil.IUploadPic() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onFailure(String errMsg) {
                hideProgressDialog();
                ToastTools.showShort(getActivity(), errMsg);
            }

            @Override
            public void onSuccess(String picUrl) {
                hideProgressDialog();
                // The helper stores the picture remotely first, and only the URL it returns is
                // written to the profile, under the key chosen by isAvatar.
                modifyInfo(isAvatar ? "avatar" : "cover_img", picUrl);
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        iv_anchor_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon dialog is a layout overlay, not a window, so showing it is only a
                // visibility change; a click on its backdrop hides it again.
                cl_dialog_icon.setVisibility(View.VISIBLE);
            }
        });

        initIconEdit();
        initNameEdit();
    }

    //修改名字弹窗设置
    private void initNameEdit() {
        // A click that reaches the overlay itself closes the dialog without saving, and whatever
        // was typed stays in the field.
        cl_dialog_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_name.setVisibility(View.GONE);
            }
        });
        // The field is looked up once and captured by the confirm listener, so the same EditText
        // serves both nickname and tag edits.
        EditText et_name = (EditText) cl_dialog_name.findViewById(R.id.et_name);
        cl_dialog_name.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                // Empty input keeps the dialog open and only shows a prompt; isEditName picks
                // which prompt is shown.
                if (name.isEmpty()) {
                    ToastTools.showShort(getContext(), isEditName ? "请输入昵称~" : "请输入标签~");
                } else {
                    cl_dialog_name.setVisibility(View.GONE);
                    // The field is cleared before saving, so the next opening, for either nickname
                    // or tag, starts empty.
                    et_name.setText("");
                    modifyInfo(isEditName ? "nickname" : "anchor_tag", name);
                }
            }
        });
    }

    //修改头像弹窗设置
    private void initIconEdit() {
        cl_dialog_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_icon.setVisibility(View.GONE);
            }
        });
        cl_dialog_icon.findViewById(R.id.tv_see_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_dialog_icon.setVisibility(View.GONE);
                showBigImg();
            }
        });
        cl_dialog_icon.findViewById(R.id.tv_switch_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAvatar = true;

                cl_dialog_icon.setVisibility(View.GONE);
                // The chooser opens from permissionSuccess once permission is granted. isAvatar is
                // set first so the upload callback knows which field to save.
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        });
        anchor_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover area skips the icon dialog and goes straight to the permission
                // request, with isAvatar false, so the upload is saved as cover_img.
                isAvatar = false;
                requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        });
    }

    //修改资料
    private void modifyInfo(String key, String value) {
        // Sends one key and value to modifyAnchorInfo. On success the whole profile is fetched
        // again rather than patching one view, so every edit path ends in getHostMsg.
        showProgressDialog();
        controller.modifyAnchorInfo(key, value, new IService.ILiveTip() {
            @Override
            public void onSuccess(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
                getHostMsg();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    //获取主播信息s
    private void getHostMsg() {
        // The progress dialog shown here is hidden on every path: failure, a null bean, normal
        // completion, or an Error, which is rethrown after hiding.
        showProgressDialog();
        controller.getHostInfo(new IService.ILiveAnchor() {
            @Override
            public void onSuccess(AnchorBean data) {
                // A null bean leaves the views untouched and only hides the dialog below.
                if (!(data == null)) {
                    try {
                        // Kept so showBigImg can load the large avatar later without another
                        // request.
                        avatar = data.getAvatar();//传递大图用

                        Glide.with(getActivity()).load(data.getAvatar()).into(iv_anchor_head);
                        Glide.with(getActivity()).load(data.getCover_img()).into(img);
                        tv_name.setText(data.getNickname() + "");//昵称
                        tv_account.setText("账号:" + data.getIdcode());//用户id
                        // Counts go through formatBigNum; for example, 12345 live shows are
                        // displayed as 1.2w.
                        tv_zhibo_count.setText(formatBigNum(data.getLive_num()) + "");//直播场次
                        tv_fensi_count.setText(formatBigNum(data.getSubscribe_count()) + "");//粉丝人数
                        // Concatenating with an empty string turns the value into text first, so a
                        // null would become the text null, which formatBigNum shows as 0.
                        tv_coin_count.setText(formatBigNum(data.getCoin_num() + "") + "");//直播间金币
                        tv_anchor_id.setText(data.getIdcode() + "");//个人id
                        tv_tag.setText(data.getAnchor_tag()+"");//个人标签

                        anchordesctitle = data.getAnchordesctitle();
                        // The fans row and its divider are only ever made visible here, so a later
                        // refresh with any value other than 1 leaves them as they already are.
                        if (data.getOpen_group().equals("1")) {
                            anchor_fensi.setVisibility(View.VISIBLE);
                            view5.setVisibility(View.VISIBLE);
                        }
                        if (data.getSensitive_enable().equals("1")) {
                            anchor_mgc.setVisibility(View.VISIBLE);
                            view6.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    } catch (Throwable e) {
                        // An Error hides the dialog before propagating. An Exception instead ends
                        // the view updates early and falls through to the hide below.
                        hideProgressDialog();
                        throw e;
                    }
                }
                hideProgressDialog();
            }

            @Override
            public void onFailure(String msg) {
                hideProgressDialog();
                ToastTools.showShort(activity, msg);
            }
        });
    }

    //大数据转换
    public static String formatBigNum(String str) {
        // str must not be null. Empty or non-digit input, including a sign or a decimal point,
        // yields 0.
        if (str.isEmpty()) {
            return "0";
        }
        try {
            StringBuffer sb = new StringBuffer();
            if (!isNumeric(str)) {
                return "0";
            }
            // Below 1000 the number is shown unchanged. From 1000 it gets k, from 10000 it gets w
            // and from 100000000 it gets 亿, each time after dividing by that base.
            BigDecimal k = new BigDecimal("1000");//k
            BigDecimal w = new BigDecimal("10000");//万
            BigDecimal m = new BigDecimal("100000000");//亿
            BigDecimal bigDecimalStr = new BigDecimal(str);//原数据
            String temp = "";
            String endStr = "";
            if (bigDecimalStr.compareTo(k) == -1) {
                sb.append(bigDecimalStr.toString());
            } else if ((bigDecimalStr.compareTo(k) == 0 || bigDecimalStr.compareTo(k) == 1) && (bigDecimalStr.compareTo(w) == -1)) {
                // Dividing by a power of ten always terminates, so divide without a rounding mode
                // cannot throw here; for example, 1050 / 1000 gives 1.05.
                BigDecimal divide = bigDecimalStr.divide(k);
                temp = divide.toString();
                endStr = "k";
            } else if ((bigDecimalStr.compareTo(w) == 0 || bigDecimalStr.compareTo(w) == 1) && bigDecimalStr.compareTo(m) == -1) {
                BigDecimal divide = bigDecimalStr.divide(w);
                temp = divide.toString();
                endStr = "w";
            } else if (bigDecimalStr.compareTo(m) == 0 || bigDecimalStr.compareTo(m) == 1) {
                BigDecimal divide = bigDecimalStr.divide(m);
                temp = divide.toString();
                endStr = "亿";
            }
            // The quotient is cut, not rounded, to one decimal place, and a zero first decimal is
            // dropped: 1.2345 gives 1.2, 1.05 gives 1, and an exact 3 stays 3.
            if (!"".equals(temp)) {
                //可以做四舍五入
                int i = temp.indexOf(".");
                if (i == -1) {
                    sb.append(temp).append(endStr);
                } else {
                    String decimalNum = temp.substring(i + 1, i + 2);
                    if (!decimalNum.equals("0")) {
                        sb.append(temp.substring(0, i + 2)).append(endStr);
                    } else {
                        sb.append(temp.substring(0, i)).append(endStr);
                    }
                }
            }
            if (sb.length() == 0) {
                return "0";
            } else {
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception is caught above; the input is then returned as given.
        return str;
    }

    public static boolean isNumeric(String str) {
        // Scans from the last character back. It returns true once the index passes 0 and false at
        // the first non-digit, so an empty string counts as numeric. Character.isDigit also
        // accepts non-ASCII digits.
        int i = str.length();
        do {
            if (--i < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    //大图显示
    private void showBigImg() {
        // Uses the avatar URL saved by the last getHostMsg. Before any load that URL is null, and
        // the empty_default drawable is shown. Tapping the big image hides it again through
        // onMyClicked.
        Glide.with(activity).load(avatar)
                .placeholder(R.drawable.empty_default)
                .error(R.drawable.empty_default)
                .dontAnimate()
                .into(iv_host_icon_big);
        iv_host_icon_big.setVisibility(View.VISIBLE);
    }

    //点击事件
    @OnClick({R.id.iv_name_edit, R.id.anchor_tag, R.id.anchor_edit, R.id.iv_host_icon_big, R.id.anchor_yhq, R.id.anchor_mgc, R.id.anchor_fensi})
    public void onMyClicked(View view) {
        // Dispatch for the views that the binding class wires to debounced listeners.
        switch (view.getId()) {
            case R.id.anchor_edit:
                // anchordesctitle comes from the last profile load and is null if no load has
                // succeeded yet.
                ARouter.getInstance().build("/app/anchoreditactivity").withString("title", anchordesctitle).navigation();
                break;
            case R.id.iv_host_icon_big:
                iv_host_icon_big.setVisibility(View.GONE);
                break;
            case R.id.iv_name_edit:
                isEditName = true;//设置修改昵称
                ((TextView) cl_dialog_name.findViewById(R.id.tv_edit_name)).setText("修改昵称");
                cl_dialog_name.setVisibility(View.VISIBLE);
                break;
            case R.id.anchor_tag:
                isEditName = false;//设置修改标签
                ((TextView) cl_dialog_name.findViewById(R.id.tv_edit_name)).setText("个人标签");
                cl_dialog_name.setVisibility(View.VISIBLE);
                break;
            case R.id.anchor_yhq:
                router.goLiveCoupon();
                break;
            case R.id.anchor_fensi:
                ARouter.getInstance().build("/app/fensinicksetting_activity").navigation();
                break;
            case R.id.anchor_mgc:
                ARouter.getInstance().build("/app/SensitiveWordsActivity").navigation();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, so any callback that runs after this point must not
        // touch them.
        bind.unbind();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void permissionSuccess() {
        // Opens the picture chooser once the permissions requested by the avatar or cover tap are
        // granted.
        super.permissionSuccess();
        photoUploadUtil.showChooseDialog();
    }

    /**
     * Activity results reach this fragment as IntentResult events on the main thread and are
     * forwarded to the upload helper, which continues the upload flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityResult(IntentResult intentResult) {
        Log.e("上传图片回调2222", "onActivityResult: ");
        photoUploadUtil.onActivityResult(intentResult.getRequestCode(), intentResult.getResultCode(), intentResult.getData());
    }


}
