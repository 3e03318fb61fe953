// Stand-in for Tencent LiteAV (host: camera and stream server): the view a preview or stream is shown in.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clears what the view shows. */
    public void onDestroy() {
        removeAllViews();
    }
}
