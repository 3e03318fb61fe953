/*
 * One gift send for the RewardLayout animation. It implements GiftIdentify, so the library reads
 * and writes id, user, count, send size, stay, refresh time and index through the getThe/setThe
 * pairs. The constructor sets identity and display fields. compareTo orders sends by
 * latestRefreshTime.
 */
package com.quaviren.wsc.newhomepage.bean;

import com.zhangyf.gift.bean.GiftIdentify;

/**
 * One gift send shown by the room's gift animation (RewardLayout).
 */
public class SendGiftBean implements GiftIdentify {
    private int giftId;
    private int userId;
    private String userName;
    private String giftName;
    private String giftImg;
    private String userNameImg;
    /**
     * Stay time given to the constructor; the library can change it through setTheGiftStay.
     */
    private long giftStay;
    private int giftCount;
    /**
     * Starts at 1, so a new bean stands for a single send until setTheSendGiftSize changes it.
     */
    private int sendGiftSize = 1;
    private long latestRefreshTime;
    private int currentIndex;

    /**
     * giftCount, latestRefreshTime and currentIndex are not parameters. They stay 0 until the
     * interface setters fill them.
     */
    public SendGiftBean(int giftId, int userId, String userName, String giftName, String giftImg, String userNameImg, long giftStay) {
        this.giftId = giftId;
        this.userId = userId;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.userNameImg = userNameImg;
        this.giftStay = giftStay;
    }

    public String getUserName() {
        return userName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getUserNameImg() {
        return userNameImg;
    }

    @Override
    public int getTheGiftId() {
        return giftId;
    }

    @Override
    public void setTheGiftId(int giftId) {
        this.giftId = giftId;
    }

    @Override
    public int getTheUserId() {
        return userId;
    }

    @Override
    public void setTheUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int getTheGiftCount() {
        return giftCount;
    }

    @Override
    public void setTheGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    @Override
    public int getTheSendGiftSize() {
        return sendGiftSize;
    }

    @Override
    public void setTheSendGiftSize(int sendGiftSize) {
        this.sendGiftSize = sendGiftSize;
    }

    @Override
    public long getTheGiftStay() {
        return giftStay;
    }

    @Override
    public void setTheGiftStay(long stay) {
        this.giftStay = stay;
    }

    @Override
    public long getTheLatestRefreshTime() {
        return latestRefreshTime;
    }

    @Override
    public void setTheLatestRefreshTime(long time) {
        this.latestRefreshTime = time;
    }

    @Override
    public int getTheCurrentIndex() {
        return currentIndex;
    }

    @Override
    public void setTheCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @Override
    public int compareTo(GiftIdentify o) {
        // Ascending by refresh time: 1000 against 2000 gives a negative result, so the older
        // refresh sorts first. Long.compare avoids the overflow a long subtraction cast to int
        // could hit. Equal times compare as 0 whatever the gift or user.
        return Long.compare(latestRefreshTime, o.getTheLatestRefreshTime());
    }
}
