// Stand-in for RewardLayout (not served): what a gift shown by RewardLayout must provide.
package com.zhangyf.gift.bean;

public interface GiftIdentify extends Comparable<GiftIdentify> {

    int getTheGiftId();

    void setTheGiftId(int giftId);

    int getTheUserId();

    void setTheUserId(int userId);

    int getTheGiftCount();

    void setTheGiftCount(int giftCount);

    int getTheSendGiftSize();

    void setTheSendGiftSize(int sendGiftSize);

    /** How long, in milliseconds, the gift stays shown after its latest send. */
    long getTheGiftStay();

    void setTheGiftStay(long stay);

    /** When the gift was last sent, in SystemClock.uptimeMillis() time. */
    long getTheLatestRefreshTime();

    void setTheLatestRefreshTime(long time);

    int getTheCurrentIndex();

    void setTheCurrentIndex(int currentIndex);
}
