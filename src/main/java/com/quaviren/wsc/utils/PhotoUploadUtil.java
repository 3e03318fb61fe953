/*
 * Gets a picture from the camera or the album and uploads it. For either choice, showChooseDialog
 * creates a new timestamped jpg in the external cache. The camera writes straight into that file,
 * while an album pick is copied into it in onActivityResult. Both paths then call uploadFile,
 * which posts the file and reports start, success or failure through IUploadPic.
 */
package com.quaviren.wsc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quaviren.wsc.constants.RequestUrlConsts;
import com.quaviren.wsc.utils.service.APPRestClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera or picks one from the album, then uploads it; the activity's
 * results must be handed to onActivityResult.
 */
public class PhotoUploadUtil {
    /**
     * These request codes tell the two results apart in onActivityResult and must not clash with
     * the activity's own codes.
     */
    private static final int REQUEST_CAMERA = 601;
    private static final int REQUEST_ALBUM = 602;

    private final Activity activity;
    private IUploadPic iUploadPic;
    /**
     * Set by the dialog and read back when the result arrives, so it links the two steps.
     */
    private File picFile;

    public interface IUploadPic {
        void onStart();

        void onSuccess(String picUrl);

        void onFailure(String errMsg);
    }

    public PhotoUploadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be set before a result arrives, as onActivityResult calls it without a null check.
     */
    public void setiUploadPic(IUploadPic iUploadPic) {
        this.iUploadPic = iUploadPic;
    }

    public void showChooseDialog() {
        new AlertDialog.Builder(activity).setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
            picFile = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            if (which == 0) {
                activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile)), REQUEST_CAMERA);
            } else {
                activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
            }
        }).show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera or album result uploads nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(picFile)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the copy.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // If the copy fails, the callback's onStart is never called, only onFailure.
                iUploadPic.onFailure("读取图片失败");
                return;
            }
            uploadFile(picFile, iUploadPic);
        } else if (requestCode == REQUEST_CAMERA) {
            uploadFile(picFile, iUploadPic);
        }
    }

    /** Uploads the file; the reply's err_msg is the picture's address. */
    public static void uploadFile(File file, IUploadPic callback) {
        // onStart fires before the request is sent.
        callback.onStart();
        RequestParams params = APPRestClient.getRequestParams();
        params.addBodyParameter("file", file, "image/JPEG");
        new APPRestClient().getHttpClient().send(HttpRequest.HttpMethod.POST, RequestUrlConsts.UPLOAD_IMG(), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String msg;
                boolean ok;
                try {
                    JsonObject body = JsonParser.parseString(responseInfo.result).getAsJsonObject();
                    // Only an err_code of "0" counts as success; any other code passes err_msg to
                    // onFailure as the reason.
                    ok = "0".equals(body.get("err_code").getAsString());
                    msg = body.get("err_msg").getAsString();
                } catch (Exception e) {
                    callback.onFailure("上传失败");
                    return;
                }
                if (ok) {
                    callback.onSuccess(msg);
                } else {
                    callback.onFailure(msg);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Network failures pass on the HTTP library's own message.
                callback.onFailure(msg);
            }
        });
    }
}
