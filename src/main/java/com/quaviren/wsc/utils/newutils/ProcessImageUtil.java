package com.quaviren.wsc.utils.newutils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks a picture from the album app and hands it to the callback as a file in the app's cache.
 */
public class ProcessImageUtil {
    private final Activity activity;
    private final ActivityResultLauncher<Intent> album;
    private ImageResultCallback callback;

    /** The activity must be a ComponentActivity; the album's answer comes back through its result registry. */
    public ProcessImageUtil(Activity activity) {
        this.activity = activity;
        album = ((ComponentActivity) activity).getActivityResultRegistry().register("album_" + hashCode(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Uri uri = result.getData() == null ? null : result.getData().getData();
                    if (result.getResultCode() != Activity.RESULT_OK || uri == null) {
                        callback.onFailure();
                        return;
                    }
                    File file = copy(uri);
                    if (file == null) {
                        callback.onFailure();
                    } else {
                        callback.onSuccess(file);
                    }
                });
    }

    public void setImageResultCallback(ImageResultCallback callback) {
        this.callback = callback;
    }

    /** The picture is handed on as chosen; no crop step is offered here. */
    public void getImageByAlumb(boolean crop) {
        album.launch(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"));
    }

    private File copy(Uri uri) {
        File file = new File(activity.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
