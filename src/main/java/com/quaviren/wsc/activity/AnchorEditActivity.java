/*
 * Edits anchor info (a title, a short intro and picked images) and sends it through
 * LiveController.mdfy_anchor_info. initGui injects the "title" extra and uses it as a hint,
 * initData builds the image grid, and initAction creates the controller that commit needs. Images
 * chosen in PictureSelector replace both selectList and the grid's list. Saving with no images
 * commits at once. Otherwise each file is uploaded through PhotoUploadUtil, and commit runs when
 * urls holds as many addresses as the selection.
 */
package com.quaviren.wsc.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quaviren.wsc.R;
import com.quaviren.wsc.adapter.GridImageAdapter;
import com.quaviren.wsc.controller.IService;
import com.quaviren.wsc.controller.LiveController;
import com.quaviren.wsc.utils.GlideEngine;
import com.quaviren.wsc.utils.PhotoUploadUtil;
import com.quaviren.wsc.utils.ToastTools;
import com.quaviren.wsc.utils.UtilsMethod;
import com.quaviren.wsc.xrecyclerview.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//主播编辑
public class AnchorEditActivity extends BABaseActivity {
    @BindView(R.id.rcv_sel_img)
    RecyclerView rcvImg;
    private GridImageAdapter mAdapter;
    /**
     * This upper limit goes to the grid adapter. The picker is opened with its own limits of 5
     * images and 1 video.
     */
    private int maxSelectNum = 9;
    /**
     * The media type the gallery opens with. onImgClick resets it to images before reopening.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int aspect_ratio_x = 16, aspect_ratio_y = 9;
    @BindView(R.id.et_biaoti)
    EditText et_biaoti;
    @BindView(R.id.et_jian)
    EditText et_jian;
    @BindView(R.id.bt_save)
    Button bt_save;
    private LiveController controller;
    /**
     * Filled by ARouter from the "title" intent extra in initGui and used only as the title
     * field's hint.
     */
    String title;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_anchor_edit;
    }

    @Override
    protected void initGui() {
        // Fills title through AnchorEditActivity$$ARouter$$Autowired, so it must come before the
        // hint is set on the last line.
        ARouter.getInstance().inject(this);
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有图片时直接提交
                if (selectList == null || selectList.size() == 0) {
                    commit();
                    return;
                }
                // Uploads come first. commit is called from inside the success callback that
                // completes the set.
                pushVedioImg(selectList);
            }
        });
        // Concatenating with "" turns a null title into the text "null".
        et_biaoti.setHint("" + title);
    }

    @Override
    protected void initData() {
        //添加图片
        initImgRcv();
    }

    @Override
    protected void initAction() {
        mTitle.setText("装修简介");
        // Created here, not in initGui, and commit relies on it being set.
        controller = new LiveController();

    }

    /**
     * Shared by the grid's add tile and by onImgClick. The picked items come back in
     * onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // PictureConfig.CHOOSE_REQUEST is the code onActivityResult checks. The current
            // grid items are passed as the preselection.
            PictureSelector.create(AnchorEditActivity.this)
                    .openGallery(chooseMode)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_default_style)
                    .isWeChatStyle(true)
                    .isUseCustomCamera(false)
                    .setLanguage(LanguageConfig.CHINESE)
                    .isPageStrategy(true)
                    .isWithVideoImage(true)
                    .isMaxSelectEnabledMask(false)
                    .maxSelectNum(5)
                    .minSelectNum(0)
                    .maxVideoSelectNum(1)
                    .imageSpanCount(4)
                    .isReturnEmpty(false)
                    .closeAndroidQChangeWH(true)
                    .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isOriginalImageControl(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isSingleDirectReturn(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(true)
                    .isEnablePreviewAudio(true)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .isEnableCrop(false)
                    .isCompress(false)
                    .synOrAsy(true)
                    .withAspectRatio(aspect_ratio_x, aspect_ratio_y)
                    .hideBottomControls(false)
                    .isGif(false)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .isOpenClickSound(false)
                    .selectionData(mAdapter.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    private void initImgRcv() {
        // Four columns, with 8 dp converted to pixels as the gap between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        rcvImg.setLayoutManager(manager);
        rcvImg.addItemDecoration(new GridSpacingItemDecoration(4,
                UtilsMethod.dip2px(AnchorEditActivity.this, 8),
                false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        rcvImg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClicked() {
            @Override
            public void onItemClick(View v, int position) {
                // This local list is the adapter's current data, not the field of the same name.
                List<LocalMedia> selectList = mAdapter.getData();
                // Guards an empty grid before indexing by position.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    switch (PictureMimeType.getMimeType(pictureType)) {
                        // Plays the Android Q copy path when there is one, and the original path
                        // otherwise.
                        case PictureConfig.TYPE_VIDEO:
                            // 预览视频
                            PictureSelector.create(AnchorEditActivity.this)
                                    .themeStyle(R.style.picture_default_style)
                                    .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                            break;
                        // A path the library reports as content is swapped for its Android Q copy
                        // path; other paths play as they are.
                        case PictureConfig.TYPE_AUDIO:
                            // 预览音频
                            PictureSelector.create(AnchorEditActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                            break;
                        // Images and any other type open the full-screen preview at the tapped
                        // position over the whole list.
                        default:
                            // 预览图片
                            PictureSelector.create(AnchorEditActivity.this)
                                    .themeStyle(R.style.picture_default_style) // xml设置主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .openExternalPreview(position, selectList);
                            break;
                    }
                }
            }

            @Override
            public void onImgClick() {
                // Resetting to images makes this tap open the same picker as the add tile.
                chooseMode = PictureMimeType.ofImage();
                onAddPicClickListener.onAddPicClick();
            }
        });

    }

    /**
     * The current selection from the picker. The save button uploads from here.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Uploaded addresses in the order their success callbacks arrive. Cleared at the start of each
     * save.
     */
    private List<String> urls = new ArrayList<>();
    private int index = 0;

    private void pushVedioImg(final List<LocalMedia> localMedia){
        // Clearing first drops addresses from an earlier save, so the size check below counts only
        // this round.
        urls.clear();
        showProgressDialog();
        // Each file gets its own upload. For example, 3 images make 3 calls, and commit runs when
        // the third success brings urls.size() to 3.
        for (int i = 0; i < localMedia.size(); i++) {
            index = index + 1;
            LocalMedia image = localMedia.get(i);
            PhotoUploadUtil.uploadFile(new File(image.getPath()), new PhotoUploadUtil.IUploadPic() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String msg) {
                    urls.add(msg);
                    // 全部上传完成后提交
                    if (urls.size() == localMedia.size()) {
                        commit();
                    }
                    // The progress dialog is hidden after every success, not only the last. commit
                    // shows its own.
                    hideProgressDialog();
                }

                @Override
                public void onFailure(String msg) {
                    // A failed upload leaves urls short of the selection size, so this round never
                    // reaches commit.
                    hideProgressDialog();
                }
            });
        }
    }

    private void commit(){
        String company_name = et_biaoti.getText().toString();
        // An empty title ends the save with no request and no message.
        if (company_name.isEmpty()) {
            return;
        }
        String content = et_jian.getText().toString();
        showProgressDialog();
        String company_image = "";
        // With no images an empty string is sent. Otherwise Gson writes the list as a JSON array,
        // so two addresses a and b give ["a","b"].
        if (urls.size() == 0) {
            company_image = "";
        } else {
            company_image = new Gson().toJson(urls);
        }
        // The title text goes as company_name and the intro as content, next to the image JSON.
        controller.mdfy_anchor_info("", "", "", "", "", company_name, content, company_image, new IService.ILiveTip() {
            @Override
            public void onSuccess(String msg) {
                ToastTools.showShort(AnchorEditActivity.this, msg);
                hideProgressDialog();
                // The screen closes only once the request succeeds.
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // On failure the screen stays open with its inputs kept.
                hideProgressDialog();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // The picker answers with the whole selection, the preselected items included.
                    selectList.clear();
                    selectList.addAll(list);
                    // The grid is given selectList itself, the same list the save button uploads.
                    mAdapter.setList(selectList);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

}
