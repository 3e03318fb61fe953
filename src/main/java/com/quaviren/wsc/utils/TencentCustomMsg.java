/*
 * Holds the parsed form of a live-room custom message: the outer fields carry counters, a tip, the
 * sender and the fan ranking, and the three nested classes carry one comment row, one fan-ranking
 * entry and one reward. The outer class has getters only, so its values come solely from JSON
 * parsing. Any key missing from the message leaves its String or list field null and its int field
 * 0.
 */
package com.quaviren.wsc.utils;

import java.util.List;

/**
 * A custom IM message of the live room (Gson: field names are the JSON keys).
 */
public class TencentCustomMsg {
    private String type;
    /**
     * status and tipstype are ints, so a missing key reads as 0, which callers cannot tell apart
     * from a sent 0.
     */
    private int status;
    /**
     * The counters and the reward total are kept as the text the message carries; parse them
     * before doing arithmetic.
     */
    private String view_num;
    private String like_num;
    private String tips;
    private int tipstype;
    private String nickname;
    private String uid;
    /**
     * Null when the message has no top_list key; each element is read into a TopListBean.
     */
    private List<TopListBean> top_list;
    private String total_reward_coin;

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getView_num() {
        return view_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getTips() {
        return tips;
    }

    public int getTipstype() {
        return tipstype;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public List<TopListBean> getTop_list() {
        return top_list;
    }

    public String getTotal_reward_coin() {
        return total_reward_coin;
    }

    /** 评论 */
    public static class MessageBean {
        /**
         * These keys include the camel-case faceUrl. type has a setter but no getter, and uid has
         * a getter but no setter, so uid is filled only by parsing.
         */
        private String type;
        private String content;
        private int level;
        private String level_name;
        private String name;
        private String faceUrl;
        private String uid;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
        }

        public String getUid() {
            return uid;
        }
    }

    /** 粉丝榜 */
    public static class TopListBean {
        /**
         * coin_total is text, like the outer counters.
         */
        private String coin_total;
        private String avatar;

        public String getCoin_total() {
            return coin_total;
        }

        public void setCoin_total(String coin_total) {
            this.coin_total = coin_total;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /** 打赏 */
    public static class RewardBean {
        /**
         * Every field has only a getter, so a reward is filled only by parsing; reward_num is 0
         * when its key is absent.
         */
        private String nickname;
        private String gift_name;
        private String gift_image;
        private String avatar;
        private int reward_num;

        public String getNickname() {
            return nickname;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getGift_image() {
            return gift_image;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getReward_num() {
            return reward_num;
        }
    }
}
