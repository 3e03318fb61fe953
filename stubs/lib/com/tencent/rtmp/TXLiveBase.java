// Stand-in for Tencent LiteAV (host: licence server): keeps the licence that was set; the
// licence server's stand-in refuses every licence.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {

    private static final TXLiveBase INSTANCE = new TXLiveBase();

    public String licenceUrl, licenceKey;

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }
}
