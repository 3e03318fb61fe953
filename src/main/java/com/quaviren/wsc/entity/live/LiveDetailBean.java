/*
 * Describes one live as a flat bean: identity and display fields, the stream addresses, chat and
 * signing data, an optional guest and an assistant list. Pull addresses are grouped in
 * PullUrlBean, used once for the main stream and once for the guest, while push_url stays a plain
 * string. No member has a setter, so all values are as parsed and any may be null.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

/**
 * One live: a row of the live list and the push/pull data of get_live and start_live. status: 0 not started, 1 live, else ended; live_type "0" portrait, "1" landscape, "2" split.
 */
public class LiveDetailBean {

    private String id;
    private String anchor_id;
    /**
     * A String, so the values "0", "1" and "2" are compared with equals, unlike status, which is
     * an int and reads 0 when never set, the same as not started.
     */
    private String live_type;
    private int status;
    private String cover_img;
    private String avatar;
    private String title;
    private String nickname;
    private String start_time;
    private String invitation_code;
    /**
     * The element type is the nested AssistantBean below, which shadows the package's
     * AssistantBean inside this class, so entries carry only a nickname and no uid.
     */
    private List<AssistantBean> assistant;
    private String msg;
    private GuestInfoBean guest_info;
    /**
     * Main-stream pull addresses; guest_pull_url uses the same PullUrlBean shape, so code reading
     * an flv or rtmp address from one can read the other.
     */
    private PullUrlBean pull_url;
    private PullUrlBean guest_pull_url;
    private String live_room_announcement;
    private String group_id;
    private String push_url;
    private String identifier;
    private String sign;
    private String has_guest;
    /**
     * An int, so it reads 0 when never set.
     */
    private int level_tips_come;

    public String getId() {
        return id;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getLive_type() {
        return live_type;
    }

    public int getStatus() {
        return status;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public List<AssistantBean> getAssistant() {
        return assistant;
    }

    public String getMsg() {
        return msg;
    }

    public GuestInfoBean getGuest_info() {
        return guest_info;
    }

    public PullUrlBean getPull_url() {
        return pull_url;
    }

    public PullUrlBean getGuest_pull_url() {
        return guest_pull_url;
    }

    public String getLive_room_announcement() {
        return live_room_announcement;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getPush_url() {
        return push_url;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSign() {
        return sign;
    }

    public String getHas_guest() {
        return has_guest;
    }

    public int getLevel_tips_come() {
        return level_tips_come;
    }

    public static class AssistantBean {

        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }

    public static class GuestInfoBean {

        private String uid;
        private String avatar;
        private String nickname;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class PullUrlBean {

        private String flv_url;
        private String rtmp_url;

        public String getFlv_url() {
            return flv_url;
        }

        public String getRtmp_url() {
            return rtmp_url;
        }
    }
}
