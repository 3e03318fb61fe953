package com.quaviren.wsc.entity.systemmessage;

/**
 * One system message; dateline is in seconds since the epoch.
 */
public class SystemMessageVo {
    private String quaviren_id;
    private String title;
    private String content;
    private String dateline;

    public String getQuaviren_id() {
        return quaviren_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDateline() {
        return dateline;
    }
}
