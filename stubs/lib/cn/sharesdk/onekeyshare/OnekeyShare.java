// Stand-in for ShareSDK's OnekeyShare (not served; a share service): holds what is to be shared,
// and show() keeps it as the last share instead of opening the share panel.
package cn.sharesdk.onekeyshare;

import android.content.Context;

public class OnekeyShare {
    /** The share that show() was last called with. */
    public static OnekeyShare lastShown;

    public String title, text, imageUrl, url, titleUrl, comment, site, siteUrl, venueName, venueDescription;
    public OnekeyShareTheme theme;
    public boolean silent, dialogMode, ssoDisabled;

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTheme(OnekeyShareTheme theme) {
        this.theme = theme;
    }

    public void setDialogMode() {
        dialogMode = true;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public void setVenueDescription(String venueDescription) {
        this.venueDescription = venueDescription;
    }

    public void show(Context context) {
        lastShown = this;
    }
}
