/*
 * Runs a screen that creates a live broadcast, or edits one when the intent carries a "live_id"
 * extra. initAction first loads the live list. Its success callback then requests the anchor
 * profile, the assistants and the tag list, sets up the image picker, and prefills the form from
 * the existing broadcast in edit mode. UI callbacks write the form state into fields: tagids,
 * imgMsg, live_type, isShowPro, has_invitation_code, selectAssistant and proList. addLive checks
 * that state and sends it through LiveController. A cover image comes from the camera or the
 * album, goes through the system crop activity into cropImgPath or ProcessImageUtil, and is
 * uploaded; the returned URL becomes imgMsg.
 */
package com.quaviren.wsc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.LiveAssistantAddProRvAdap;
import com.quaviren.wsc.adapter.LiveAssistantListRvAdap;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.entity.DateType;
import com.quaviren.wsc.entity.LiveEditBean;
import com.quaviren.wsc.entity.live.AnchorBean;
import com.quaviren.wsc.entity.live.AssistantBean;
import com.quaviren.wsc.entity.live.LiveAnchorInfo;
import com.quaviren.wsc.entity.live.LiveDetailBean;
import com.quaviren.wsc.entity.live.LiveList;
import com.quaviren.wsc.entity.live.LiveTag;
import com.quaviren.wsc.entity.live.ProLive;
import com.quaviren.wsc.entity.live.ProPara;
import com.quaviren.wsc.newhomepage.adapter.CreateLiveTagAdapter;
import com.quaviren.wsc.newhomepage.bean.UpLoadImgBean;
import com.quaviren.wsc.utils.DateUtil;
import com.quaviren.wsc.utils.PhotoUtils;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.alert.AlertDialogAvatar;
import com.quaviren.wsc.utils.circular.CircularImage;
import com.quaviren.wsc.utils.date.DatePickDialog;
import com.quaviren.wsc.utils.date.OnSureLisener;
import com.quaviren.wsc.utils.newutils.ImageResultCallback;
import com.quaviren.wsc.utils.newutils.ProcessImageUtil;
import com.quaviren.wsc.utils.service.APPRestClient;
import com.quaviren.wsc.views.LiveTagsWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Live Create Page
 */
public class LiveCreateActivity extends BABaseActivity {

    /**
     * Static, so every instance of this screen shares it. addimg sets it to 3 before startCamera
     * passes it to PhotoUtils.openCamera, and onActivityResult treats request code 3 as the camera
     * result to crop.
     */
    private static int REQUEST_CODE;
    /**
     * Passed to PhotoUtils.openCamera as a second request code; when a result arrives with this
     * code, onActivityResult calls startCamera again.
     */
    private static final int CPER_CODE = 10009;

    @BindView(R.id.webview_title_text)
    TextView webviewTitleText;
    @BindView(R.id.iv_cl_anchor_icon)
    CircularImage ivClAnchorIcon;
    @BindView(R.id.tv_cl_anchor_name)
    TextView tvClAnchorName;
    @BindView(R.id.tv_cl_anchor_fans)
    TextView tvClAnchorFans;
    @BindView(R.id.tv_cl_anchor_intro)
    TextView tvClAnchorIntro;
    @BindView(R.id.et_cl_live_title)
    EditText etClLiveTitle;
    @BindView(R.id.et_cl_live_start_time)
    EditText etClLiveStartTime;
    @BindView(R.id.et_cl_live_intro)
    EditText etClLiveIntro;
    @BindView(R.id.tv_cl_live_assistant_name)
    EditText tvClLiveAssistantName;
    /**
     * Bound as an EditText but used as a button: a click opens the tag panel, and getTagids writes
     * the comma-joined names of the chosen tags into it.
     */
    @BindView(R.id.btn_cl_choose_tag)
    EditText btn_cl_choose_tag;
    @BindView(R.id.btn_cl_go_added_pro)
    RelativeLayout btnClGoAddedPro;
    @BindView(R.id.rv_cl_added_pro)
    RecyclerView rvClAddedPro;
    @BindView(R.id.ll_cl_added_pro)
    LinearLayout llClAddedPro;
    @BindView(R.id.btn_cl_confirm)
    TextView btnClConfirm;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.iv_addimg)
    ImageView mIvAddimg;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Tag and assistant pickers are overlays inside this layout, not Dialog objects; they are
     * shown and hidden by visibility, and a click on the overlay itself hides it.
     */
    @BindView(R.id.dialog_live_tag)
    RelativeLayout dialogLiveTag;
    @BindView(R.id.dialog_live_assistant)
    RelativeLayout dialogLiveAssistant;
    @BindView(R.id.rv_dialog_cl_assistant)
    RecyclerView rvDialogClAssistant;
    @BindView(R.id.btn_dialog_cl_assistant_sure)
    TextView btn_dialog_cl_assistant_sure;
    @BindView(R.id.rv_dialog_cl_tag)
    RecyclerView rv_dialog_cl_tag;
    @BindView(R.id.iv_remove)
    ImageView mIvRemove;
    @BindView(R.id.switch_code)
    Switch switch_code;
    /**
     * Its checked state is read directly in addLive and sent as "1" or "0"; landscape mode forces
     * it off.
     */
    @BindView(R.id.switch_line)
    Switch switch_line;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;
    @BindView(R.id.tv_live_screen_type)
    TextView tv_live_screen_type;
    /**
     * The connection row is shown only when the live list reports has_live_connection and the
     * screen type is portrait.
     */
    @BindView(R.id.ll_lm)
    LinearLayout ll_lm;
    @BindView(R.id.view_lm_line)
    View view_lm_line;


    private DatePickDialog dialogDatePick;
    private LiveAssistantListRvAdap assistantListRvAdap;//assistant
    private LiveAssistantAddProRvAdap proAdap;//goods
    private CreateLiveTagAdapter createLiveTagAdapter;//tag
    private List<AssistantBean> assistanList;
    /**
     * Holds the full product selection; the adapter shows at most the first two items, while
     * addLive sends all of them.
     */
    private ArrayList<ProLive> proList;
    /**
     * Only the uid of this assistant is used when submitting.
     */
    private AssistantBean selectAssistant;
    /**
     * Same list instance backs createLiveTagAdapter, so the select flag on each item is the tag
     * panel's state; getLiveTag refills it in place rather than replacing it.
     */
    private List<LiveTag.TagidsBean> tagidList = new ArrayList<>();
    /**
     * True when rb2 is checked; addLive sends "0" for true and "1" for false, and huiXian maps
     * product_show "1" back to rb1.
     */
    private boolean isShowPro = false;
    /**
     * Comma-joined ids of the chosen tags, built by getTagids; empty means no tag is chosen.
     */
    private String tagids = "";
    /**
     * Cover image URL sent with addLive; set by uploadFile or the edit prefill, and reset to empty
     * by the remove button.
     */
    private String imgMsg = "";
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= 29;   //Check if is andoid 10
    private File tempFile, imgFile;
    /**
     * Set by startCamera when openCamera returns a Uri; cropped when request code 3 comes back.
     */
    private Uri mCameraUri;
    private int has_invitation_code = 0; // default, no invitation code
    /**
     * Equals the index picked in showPickDialog, so 1 is the second picker entry, which hides the
     * connection row; sent to the server as a string.
     */
    private int live_type = 0; // default portrait
    private boolean has_live_connection = false;
    private LiveController controller;
    private LiveTagsWindow tagsWindow;
    private ProcessImageUtil mImageUtil;
    /**
     * Set only by the date picker, so it stays null after an edit prefill and the past-time check
     * in addLive is then skipped.
     */
    private Date startDate;
    /**
     * Earliest time offered by the date picker, computed once in initGui.
     */
    Date date;
    /**
     * Screen-type labels; showPickDialog clears and refills it on every call, so the picker index
     * maps straight to live_type.
     */
    private List<String> setPicker = new ArrayList<>();
    /**
     * Fixed file that receives the crop output and is read back for upload; each crop overwrites
     * it.
     */
    private String cropImgPath = Environment.getExternalStorageDirectory().getPath() + "/crop.png";

    /**
     * Builds adapters over empty lists; the lists are filled later by the network callbacks
     * started in initAction.
     */
    @Override
    protected void initGui() {
        // With nested scrolling off, the added-products list scrolls together with the page.
        rvClAddedPro.setNestedScrollingEnabled(false);
        // 1000 * 60 * 15 = 900,000 ms, so the earliest pickable start is fifteen minutes after the
        // screen opened, not after the picker opens.
        date = new Date(System.currentTimeMillis() + 1000 * 60 * 15);
        webviewTitleText.setText("创建直播");
        dialogDatePick = new DatePickDialog(this);
        controller = new LiveController();
        assistanList = new ArrayList<>();
        assistantListRvAdap = new LiveAssistantListRvAdap(assistanList, activity, 1);
        rvDialogClAssistant.setLayoutManager(new LinearLayoutManager(activity));
        rvDialogClAssistant.setAdapter(assistantListRvAdap);
        proList = new ArrayList<>();
        proAdap = new LiveAssistantAddProRvAdap(proList, activity);
        rvClAddedPro.setLayoutManager(new LinearLayoutManager(activity));
        rvClAddedPro.setAdapter(proAdap);
        initSwitch();
    }

    private void initSwitch() {
        // This listener does nothing; addLive reads switch_line.isChecked() directly.
        switch_line.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        switch_code.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The invite-code field's visibility follows the switch, but addLive still sends
                // the field's text even when the field is hidden.
                if (isChecked) {
                    has_invitation_code = 1;
                    et_invite_code.setVisibility(View.VISIBLE);
                } else {
                    has_invitation_code = 0;
                    et_invite_code.setVisibility(View.GONE);
                }
            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two radio ids change isShowPro; any other checked id leaves it as it
                // was.
                switch (checkedId) {
                    case R.id.rb1:
                        isShowPro = false;
                        break;
                    case R.id.rb2:
                        isShowPro = true;
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initAction() {
        // Starts the load chain; the other data requests are made only after the live list has
        // loaded.
        get_live_list();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_create_live;
    }

    private void get_live_list() {
        // The success callback orders the rest of setup: anchor info and tags are requested, the
        // image util is created, the connection flag is stored, and the edit prefill comes last.
        controller.getLiveList("1", "1", new IService.ILiveList() {
            @Override
            public void onSuccess(LiveList list) {
                try {
                    // The result is discarded; a null list throws here, and the catch below then
                    // closes the screen.
                    list.getList();
                    getAnchorInfo();
                    getLiveTag();
                    // mImageUtil is created only here, so it stays null until the live list has
                    // loaded. Until then the album choice in addimg does nothing.
                    mImageUtil = new ProcessImageUtil(LiveCreateActivity.this);
                    mImageUtil.setImageResultCallback(new ImageResultCallback() {
                        @Override
                        public void onSuccess(File file) {
                            uploadFile(file);
                        }

                        @Override
                        public void onFailure() {

                        }

                        @Override
                        public void beforeCamera() {

                        }
                    });
                    // Stored before getLiveEdit so that huiXian can decide whether to show the
                    // connection row.
                    has_live_connection = list.isHas_live_connection();
                    ll_lm.setVisibility(has_live_connection ? View.VISIBLE : View.GONE);
                    getLiveEdit();
                } catch (Exception e) {
                    // Any exception during setup closes the screen instead of leaving it
                    // half-initialised.
                    finish();
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure the screen stays open with a toast, but without anchor, tag or
                // prefill data.
                hideProgressDialog();
                ToastTools.showShort(LiveCreateActivity.this, msg);
            }
        });
    }

    private void getLiveEdit() {
        // No "live_id" extra, or an empty one, means create mode, so nothing is prefilled.
        String id = getIntent().getStringExtra("live_id");
        if (id == null || id.isEmpty())
            return;

        showProgressDialog();

        controller.liveEdit(id, new IService.LiveEdit() {
            @Override
            public void onSuccess(LiveEditBean bean) {
                try {
                    // Exceptions from the prefill are swallowed, so fields set before the failing
                    // step keep their values; finally always hides the progress dialog.
                    huiXian(bean);
                } catch (Exception e) {
                } finally {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(String msg, String httpMsg) {
                hideProgressDialog();
            }
        });
    }

    /**
     * Copies an existing broadcast into the form and switches the title to edit mode. Server
     * values are strings: "1" flags mean on, and start_time is in seconds.
     */
    private void huiXian(LiveEditBean bean) {
        etClLiveTitle.setText(bean.getTitle());
        webviewTitleText.setText("编辑直播");
        imgMsg = bean.getCover_img();
        Glide.with(this).load(bean.getCover_img()).error(getDrawable(R.drawable.select_pic)).into(mIvAddimg);
        String liveType = bean.getLive_type();
        // A non-numeric live_type throws here; getLiveEdit catches it and the rest of the prefill
        // is skipped.
        live_type = Integer.parseInt(liveType);
        // Only "0" (portrait) and "1" (landscape) change the labels; the visibility rules mirror
        // those in showPickDialog.
        switch (liveType) {
            case "0":
                tv_live_screen_type.setText("竖屏直播");
                if (has_live_connection) {
                    ll_lm.setVisibility(View.VISIBLE);
                }
                view_lm_line.setVisibility(View.VISIBLE);
                break;
            case "1":
                tv_live_screen_type.setText("横屏直播");
                ll_lm.setVisibility(View.GONE);
                view_lm_line.setVisibility(View.GONE);
                switch_line.setChecked(false);
                break;

        }
        // Seconds are multiplied by 1000 to get milliseconds; for example, 3600 becomes 3,600,000
        // ms before formatting.
        etClLiveStartTime.setText(DateUtil.long2Str(Long.parseLong(bean.getStart_time()) * 1000));
        List<LiveEditBean.TagsBean> tags = bean.getTags();
        if (null != tags && tags.size() > 0) {

            //Wrap the returned tags, each marked as selected
            List<LiveTag.TagidsBean> select_tagbean = new ArrayList<>();
            for (LiveEditBean.TagsBean tagsBean : tags) {
                LiveTag.TagidsBean tagidsBean = new LiveTag.TagidsBean();
                tagidsBean.setId(tagsBean.getId());
                tagidsBean.setTagname(tagsBean.getTagname());
                tagidsBean.setSelect(true);
                select_tagbean.add(tagidsBean);
            }
            // Runs only if getLiveTag has already filled the list. Each loaded tag whose id
            // matches a returned tag has its flag flipped, not set, so the result depends on its
            // current state.
            if (null != tagidList && tagidList.size() > 0) {

                for (LiveTag.TagidsBean tagidsBean : tagidList) {
                    for (LiveEditBean.TagsBean tagsBean : tags) {
                        if (tagidsBean.getId().equals(tagsBean.getId())) {
                            tagidsBean.setSelect(!tagidsBean.isSelect());
                        }
                    }
                }
                // A non-empty tagidList is only ever produced in getLiveTag, which also creates
                // the adapter, so the adapter exists here.
                createLiveTagAdapter.notifyDataSetChanged();
            }
            // tagids and the tag button text come from the server's tags, all marked selected, not
            // from the flags in tagidList.
            getTagids(select_tagbean);
        }
        List<LiveEditBean.AssistantBean> assistants = bean.getAssistant();
        // Only the first assistant is used.
        if (null != assistants && assistants.size() > 0) {
            tvClLiveAssistantName.setText(assistants.get(0).getU_nickname() != null ? assistants.get(0).getU_nickname() : "");
            selectAssistant = new AssistantBean();
            selectAssistant.setUid(assistants.get(0).getUid());
            // i follows each item's index so that the matching assistant's row is marked selected
            // in the adapter; if the assistants have not loaded yet, only the name and uid are
            // set.
            int i = -1;
            if (null != assistanList && assistanList.size() > 0) {
                for (AssistantBean assistantBean : assistanList) {
                    i++;
                    if (assistants.get(0).getUid().equals(assistantBean.getUid())) {
                        assistantListRvAdap.selecPosition = i;
                        assistantListRvAdap.selectMap.put(i, true);
                    }
                }
            }
        }
        etClLiveIntro.setText(bean.getDescription());
        List<LiveEditBean.ProductsBean> products = bean.getProducts();
        if (null != products && products.size() > 0) {
            ArrayList<ProLive> proLives = new ArrayList<>();
            for (LiveEditBean.ProductsBean productsBean : products) {
                ProLive pro = new ProLive();
                pro.setProduct_id(productsBean.getProduct_id());
                pro.setImage(productsBean.getImage());
                pro.setName(productsBean.getName());
                pro.setPrice(productsBean.getPrice());
                pro.setQuantity(productsBean.getQuantity());
                proLives.add(pro);
            }
            // Same display rule as onActivityResult: with 5 products, rows 0 and 1 are shown, but
            // all 5 stay in proList for submission.
            proList = proLives;
            if (proLives.size() > 2) {
                proAdap.setList(proLives.subList(0, 2), false);
            } else
                proAdap.setList(proLives, false);
            llClAddedPro.setVisibility(View.VISIBLE);
        }
        // A null product_show throws here, and getLiveEdit catches it.
        if (bean.getProduct_show().equals("1")) {
            rb1.setChecked(true);
            rb2.setChecked(false);
            isShowPro = false;
        } else {
            rb2.setChecked(true);
            rb1.setChecked(false);
            isShowPro = true;
        }

        if (bean.getHas_guest().equals("1"))
            switch_line.setChecked(true);
        else
            switch_line.setChecked(false);
        // This only ever turns the switch on; its listener then sets has_invitation_code to 1 and
        // shows the code field.
        if (bean.getHas_invitation_code().equals("1"))
            switch_code.setChecked(true);
        String invitation_code = bean.getInvitation_code();
        if (invitation_code != null && !invitation_code.isEmpty())
            et_invite_code.setText(invitation_code);


    }

    /**
     * Sends the live_id extra, which is null in create mode. A non-null response fills the anchor
     * header and, when the list is non-empty, the assistant list.
     */
    private void getAnchorInfo() {
        String live_id = getIntent().getStringExtra("live_id");
        showProgressDialog();
        controller.getAnchorInfo("", "", live_id, new IService.ILiveAnchorInfo() {
            @Override
            public void onSuccess(LiveAnchorInfo info) {
                hideProgressDialog();
                if (null != info) {
                    if (info.getAnchor() != null) {
                        setAnchorInfo(info.getAnchor());
                    }
                    if (info.getAssistant() != null && info.getAssistant().size() > 0) {
                        setAssistantInfo(info.getAssistant());
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showToast(activity, msg);
                hideProgressDialog();
            }
        });
    }

    private void getLiveTag() {
        controller.getLiveTag(new IService.ILiveTag() {
            @Override
            public void onSuccess(LiveTag tag) {
                // A null or empty response leaves the current tags and the adapter untouched.
                if (null != tag && tag.getTagids() != null && tag.getTagids().size() > 0) {
                    // The list is refilled in place so the adapter, which holds this same list,
                    // sees the new items.
                    tagidList.clear();
                    tagidList.addAll(tag.getTagids());
                    // The adapter and its click handler are created once, on the first non-empty
                    // response; later responses only refresh it.
                    if (createLiveTagAdapter == null) {
                        rv_dialog_cl_tag.setLayoutManager(new LinearLayoutManager(LiveCreateActivity.this));
                        createLiveTagAdapter = new CreateLiveTagAdapter(R.layout.item_tag_createlive, tagidList);
                        createLiveTagAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Tapping a row flips its select flag; the choice is read by
                                // getTagids only when the panel's confirm button is pressed.
                                LiveTag.TagidsBean tagidsBean = tagidList.get(position);
                                tagidsBean.setSelect(!tagidsBean.isSelect());
                                createLiveTagAdapter.notifyDataSetChanged();
                            }
                        });
                        rv_dialog_cl_tag.setAdapter(createLiveTagAdapter);
                    } else {
                        createLiveTagAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Anchor info
     *
     * @param bean
     */
    private void setAnchorInfo(AnchorBean bean) {
        // Skips the Glide load when the activity is already destroyed.
        if (bean.getAvatar() != null && !isDestroy(this)) {
            Glide.with(activity).load(bean.getAvatar())
                    .placeholder(R.drawable.empty_default)
                    .error(R.drawable.empty_default)
                    .into(ivClAnchorIcon);
        }
        tvClAnchorName.setText(bean.getNickname() != null ? bean.getNickname() : "");
        // Appends the fans suffix to the count; a null count shows empty text.
        tvClAnchorFans.setText(bean.getSubscribe_count() != null ? bean.getSubscribe_count() + "粉丝" : "");
        tvClAnchorIntro.setText(bean.getAnchorintro() != null ? bean.getAnchorintro() : "");
    }

    /**
     * Assistant info
     *
     * @param assistanList
     */
    private void setAssistantInfo(List<AssistantBean> assistanList) {
        if (null != assistanList && assistanList.size() > 0) {
            this.assistanList = assistanList;
            assistantListRvAdap.setList(this.assistanList);
        }
    }

    /**
     * Date picker
     *
     * @param type
     */
    private void showDatePickDialog(DateType type) {
        if (dialogLiveAssistant.getVisibility() == View.VISIBLE)
            return;
        dialogDatePick.setShowPast(false);
        dialogDatePick.setStartDate(date);
        dialogDatePick.setTitle("选择时间");
        dialogDatePick.setType(type);
        dialogDatePick.setMessageFormat("yyyy-MM-dd HH:mm");
        dialogDatePick.setOnChangeLisener(null);
        dialogDatePick.setOnSureLisener(new OnSureLisener() {

            @Override
            public void onSure(Date date) {
                startDate = date;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                etClLiveStartTime.setText(format.format(date.getTime()));
            }
        });
        dialogDatePick.show();
    }

    /**
     * Picker ScreenType
     */
    private void showPickDialog() {
        setPicker.clear();
        setPicker.add(getString(R.string.m_spzb));
        setPicker.add(getString(R.string.m_hpzb));
        OptionsPickerView builder = new OptionsPickerBuilder(LiveCreateActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                live_type = options1;
                tv_live_screen_type.setText(setPicker.get(options1));
                if (live_type == 1) {
                    ll_lm.setVisibility(View.GONE);
                    view_lm_line.setVisibility(View.GONE);
                    switch_line.setChecked(false);
                } else {
                    if (has_live_connection) {
                        ll_lm.setVisibility(View.VISIBLE);
                    }
                    view_lm_line.setVisibility(View.VISIBLE);
                }

            }
        }).build();
        builder.setPicker(setPicker);
        builder.show();
    }

    /**
     * Create Live
     */
    private void addLive() {
        if (etClLiveTitle.getText().toString().trim().length() == 0) { // Title
            ToastTools.showShort(activity, "直播标题不能为空");
            return;
        }
        if (etClLiveStartTime.getText().toString().trim().length() == 0) { // Start time
            ToastTools.showShort(activity, "请选择开播时间");
            return;
        }
        // Compared against the current time when submitting, not the time of picking, so a time
        // picked earlier can be rejected.
        if (startDate != null && startDate.getTime() < new Date().getTime()) {
            ToastTools.showShort(activity, "开播时间不能早于当前时间");
            return;
        }

        List<ProPara> pro = new ArrayList<>();
        if (null != proList && proList.size() > 0) {
            for (ProLive proLive : proList) {
                // Each product is sent as its id and quantity; the list goes out as
                // pro.toString(), which is List's bracketed, comma-separated form of each
                // ProPara's toString.
                pro.add(new ProPara(proLive.getProduct_id(), proLive.getQuantity()));
            }
        }
        String assistant = "";
        if (selectAssistant != null && selectAssistant.getUid() != null) {
            // Wraps the single uid in brackets; for example, uid 42 becomes "[42]". With no
            // assistant chosen, an empty string is sent.
            assistant = "[" + selectAssistant.getUid() + "]";
        }
        String invitation_code = et_invite_code.getText().toString();
        showProgressDialog();
        // The live_id extra is null in create mode; the product-show flag is "0" when isShowPro is
        // true, and the guest flag comes straight from switch_line.
        controller.addLive(getIntent().getStringExtra("live_id"), etClLiveTitle.getText().toString().trim(),
                etClLiveIntro.getText().toString().trim(),
                etClLiveStartTime.getText().toString().trim(), pro.toString(), assistant, tagids,
                isShowPro ? "0" : "1", imgMsg, has_invitation_code + "", invitation_code,
                switch_line.isChecked() ? "1" : "0", live_type + "", new IService.ILiveDetail() {
                    @Override
                    public void onSuccess(LiveDetailBean bean) {
                        hideProgressDialog();
                        if (bean != null && bean.getMsg() != null)
                            ToastTools.showShort(activity, bean.getMsg());
                        else
                            ToastTools.showShort(activity, "添加成功");
                        // The screen closes after any successful response, with the server's
                        // message when one exists.
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        hideProgressDialog();
                        ToastTools.showShort(activity, msg);
                    }
                });
    }

    /**
     * Single click handler for all bound controls; the view id picks the action.
     */
    @OnClick({R.id.tv_live_screen_type, R.id.et_cl_live_start_time, R.id.btn_cl_go_added_pro, R.id.btn_cl_choose_tag, R.id.btn_cl_confirm,
            R.id.dialog_live_assistant, R.id.tv_cl_live_assistant_name, R.id.btn_dialog_cl_assistant_sure,
            R.id.tv_cl_live_sp, R.id.iv_addimg, R.id.dialog_live_tag, R.id.iv_remove,
            R.id.btn_dialog_cl_tag_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cl_go_added_pro://Enter chosen goods
                // Opens the product screen with the current selection only when something is
                // already selected; tv_cl_live_sp opens it with no selection.
                if (null != proList && proList.size() > 0) {
                    router.goLiveAddPro("", proList);
                }
                break;
            case R.id.et_cl_live_start_time:
                showDatePickDialog(DateType.TYPE_YMDHM);
                break;
            case R.id.tv_cl_live_assistant_name:
                // The no-assistant toast also appears when the date picker is showing, even if
                // assistants exist.
                if (!dialogDatePick.isShowing() && null != assistanList && assistanList.size() > 0) {
                    showAssDialog();
                } else {
                    ToastTools.showShort(activity, "没有关联助理");
                }
                break;
            case R.id.btn_cl_choose_tag:
                showTagDialog();
                break;
            case R.id.dialog_live_assistant:
                hideAssDialog();
                break;
            case R.id.dialog_live_tag:
                hideTagDialog();
                break;
            case R.id.btn_dialog_cl_assistant_sure:
                hideAssDialog();
                // Reads the adapter's selection at confirm time; a null result clears both the
                // shown name and selectAssistant.
                selectAssistant = assistantListRvAdap.getSelect();
                if (null != selectAssistant) {
                    Log.e("选了助理", "onViewClicked: ");
                    tvClLiveAssistantName.setText(selectAssistant.getU_nickname() != null ? selectAssistant.getU_nickname() : "");
                } else {
                    Log.e("没助理", "onViewClicked: ");
                    tvClLiveAssistantName.setText("");
                }
                break;
            case R.id.btn_dialog_cl_tag_sure:
                // Turns the flags toggled in the tag panel into tagids and the button text.
                getTagids(tagidList);
                hideTagDialog();
                break;
            case R.id.tv_cl_live_sp://Jump to Add Product Page
                router.goLiveAddPro("", null);
                break;
            case R.id.btn_cl_confirm://Create Live
                addLive();
                break;
            case R.id.iv_addimg:
                addimg();
                break;
            case R.id.iv_remove://Remove Image
                // Clearing imgMsg means addLive sends an empty cover; the remove icon stays hidden
                // until the next upload succeeds.
                mIvAddimg.setImageDrawable(getResources().getDrawable(R.drawable.add_product_img));
                mIvRemove.setVisibility(View.GONE);
                imgMsg = "";
                break;
            case R.id.tv_live_screen_type:
                showPickDialog();
                break;
        }
    }

    /**
     * Add Image
     */
    private void addimg() {
        final AlertDialogAvatar mDialog = new AlertDialogAvatar(activity, R.style.MyDialogForBlack);
        mDialog.setOnResultListener(new AlertDialogAvatar.OnResultListener() {

            @Override
            public void onCamera() {
                mDialog.dismiss();
                REQUEST_CODE = 3;
                startCamera();
            }

            @Override
            public void onAlbum() {
                mDialog.dismiss();
                // Without READ_EXTERNAL_STORAGE, this only requests it with request code 0, and
                // the album is not opened in this call.
                if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else if (mImageUtil != null) {
                    mImageUtil.getImageByAlumb(false);
                }
            }

            @Override
            public void Cancel() {
                mDialog.dismiss();
            }

        });
        mDialog.show();
    }

    /**
     * Get chosen tag
     *
     * @param tagidList
     */
    private void getTagids(List<LiveTag.TagidsBean> tagidList) {
        tagids = "";
        StringBuffer sb_tagids = new StringBuffer("");
        StringBuffer sb_name = new StringBuffer("");
        if (null != tagidList && tagidList.size() > 0) {
            int i = 0;
            for (LiveTag.TagidsBean bean : tagidList) {
                if (bean.isSelect()) {
                    if (i != 0) {
                        sb_tagids.append(",");
                        sb_name.append(",");
                    }
                    sb_tagids.append(bean.getId());
                    sb_name.append(bean.getTagname());
                    i++;
                }
            }
            tagids = sb_tagids.toString();
            btn_cl_choose_tag.setText(sb_name.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A product result is recognised by resultCode 2 together with the "cl_pro" extra,
            // whatever the request code; an empty list keeps the previous selection.
            if (data != null && resultCode == 2) {
                ArrayList<ProLive> proLives = (ArrayList<ProLive>) data.getSerializableExtra("cl_pro");
                if (null != proLives && proLives.size() > 0) {
                    Log.e("添加直播选中商品：", proLives.toString());
                    proList = proLives;
                    if (proLives.size() > 2)
                        proAdap.setList(proLives.subList(0, 2), false);
                    else
                        proAdap.setList(proLives, false);
                    llClAddedPro.setVisibility(View.VISIBLE);
                }
            }

            // Request code 3 crops the camera image, 4 crops a gallery image, 5 uploads the crop
            // output if the crop returned RESULT_OK and the file exists, and CPER_CODE restarts
            // the camera.
            if (requestCode == 3) {
                photoClip(mCameraUri);
            } else if (requestCode == 4) {
                photoClip(afterChosePic(data));
            } else if (requestCode == 5 && resultCode == RESULT_OK) {
                File file = new File(cropImgPath);
                if (file.exists()) {
                    uploadFile(file);
                }
            } else if (requestCode == CPER_CODE) {
                startCamera();
            }
        } catch (Exception e) {
            // Exceptions here are printed and not shown to the user.
            e.printStackTrace();
        }


    }

    //photoCrop
    private void photoClip(Uri contentUri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(contentUri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // Devices matched by model or manufacturer get a different aspectX/aspectY pair from all
        // others.
        if (Build.MODEL.contains("HUAWEI") || Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 750);
            intent.putExtra("aspectY", 850);

        }
        intent.putExtra("outputX", 330);
        intent.putExtra("outputY", 330);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // With return-data false, no bitmap comes back in the intent, so request code 5 reads the
        // image from cropImgPath.
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(new File(cropImgPath)));
        activity.startActivityForResult(intent, 5);
    }

    //gallery
    private Uri afterChosePic(Intent data) {
        Uri uri = data.getData();
        Uri imageUri;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver()
                .query(uri, filePathColumn, null, null, null);
        String path = null;
        if (cursor == null) {
            path = uri.getPath();
        } else {
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            path = cursor.getString(columnIndex);
        }
        File file;
        if (!TextUtils.isEmpty(path)) {
            file = new File(path);
        } else {
            ToastTools.showShort(activity, "您选择的图片不存在！");
            return null;
        }
        imageUri = Uri.fromFile(file);

        if (cursor != null) {
            cursor.close();
        }
        return imageUri;

    }

    /**
     * openCamera returns an Object: a Uri is kept in mCameraUri for cropping, a File is kept in
     * imgFile, and any other result is ignored.
     */
    private void startCamera() {
        Object cameraUri = PhotoUtils.openCamera(this, REQUEST_CODE, CPER_CODE);
        if (cameraUri instanceof Uri) {
            mCameraUri = (Uri) cameraUri;
        } else if (cameraUri instanceof File) {
            imgFile = (File) cameraUri;
        }
    }

    /**
     * Sends the file as the multipart part "file" with type image/JPEG. The progress dialog opens
     * in onStart and closes in both outcomes.
     */
    private void uploadFile(File file) {
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("file", file, "image/JPEG");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.UPLOAD_IMG(), params, new RequestCallBack<String>() {//upload image
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // The server returns the image URL in err_msg; it is shown in the preview and
                    // stored in imgMsg. When err_msg is null, Glide gets the text "null" and
                    // imgMsg keeps its old value.
                    UpLoadImgBean imgBean = new Gson().fromJson(responseInfo.result, UpLoadImgBean.class);
                    Glide.with(LiveCreateActivity.this).load(imgBean.getErr_msg() + "").into(mIvAddimg);
                    mIvRemove.setVisibility(View.VISIBLE);
                    if (imgBean.getErr_msg() != null) {
                        imgMsg = imgBean.getErr_msg();
                    }
                } catch (Exception e) {

                } finally {

                    hideProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                hideProgressDialog();
            }

        });
    }

    /**
     * Show Assistant Dialog
     */
    private void showAssDialog() {
        // Animates in only from GONE, so a second call while the panel is open does nothing;
        // hideAssDialog mirrors this from VISIBLE.
        if (dialogLiveAssistant.getVisibility() == View.GONE) {
            dialogLiveAssistant.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter));
            dialogLiveAssistant.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide Assistant Dialog
     */
    private void hideAssDialog() {
        if (dialogLiveAssistant.getVisibility() == View.VISIBLE) {
            dialogLiveAssistant.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit));
            dialogLiveAssistant.setVisibility(View.GONE);
        }
    }

    /**
     * Show Tag DIalog
     */
    private void showTagDialog() {
        // Same show rule as the assistant panel, applied to the tag panel.
        if (dialogLiveTag.getVisibility() == View.GONE) {
            dialogLiveTag.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_enter));
            dialogLiveTag.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide Tag Dailog
     */
    private void hideTagDialog() {
        // Only a visible panel is animated out, so calling this when the panel is already hidden
        // does nothing.
        if (dialogLiveTag.getVisibility() == View.VISIBLE) {
            dialogLiveTag.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dialog_bottom_exit));
            dialogLiveTag.setVisibility(View.GONE);
        }
    }
}
