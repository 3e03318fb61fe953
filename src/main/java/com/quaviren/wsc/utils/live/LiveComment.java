/*
 * Carries one comment row's sender, text, level and uid, all fixed at construction. The exception
 * is zhuli, which stays false until setZhuli changes it.
 */
package com.quaviren.wsc.utils.live;

/**
 * One row of the live room's comment feed.
 */
public class LiveComment {
    private String faceUrl;
    private String sender;
    private String msg;
    private int level;
    private String levelName;
    private String uid;
    private boolean zhuli;

    public LiveComment(String faceUrl, String sender, String msg, int level, String levelName, String uid) {
        this.faceUrl = faceUrl;
        this.sender = sender;
        this.msg = msg;
        this.level = level;
        // A null level name becomes empty text, so views can show it without a null check; the
        // other strings are stored as given and may be null.
        this.levelName = levelName == null ? "" : levelName;
        this.uid = uid;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getSender() {
        return sender;
    }

    public String getMsg() {
        return msg;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getUid() {
        return uid;
    }

    public boolean isZhuli() {
        return zhuli;
    }

    public void setZhuli(boolean zhuli) {
        this.zhuli = zhuli;
    }
}
