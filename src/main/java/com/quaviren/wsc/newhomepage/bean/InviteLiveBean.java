/*
 * Holds an invite-to-live response: an int error code and an err_msg object with room details,
 * viewer count, host profile, nested pull stream URLs and a nested guest push URL. Nested objects
 * stay null when absent, so a chain such as getErr_msg().getPull_url().getFlv_url() needs a null
 * check at each step.
 */
package com.quaviren.wsc.newhomepage.bean;

public class InviteLiveBean {

    private int err_code;
    private ErrMsgBean err_msg;

    public int getErr_code() {
        return err_code;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(ErrMsgBean err_msg) {
        this.err_msg = err_msg;
    }

    /**
     * Static nested, so it can be created without an enclosing InviteLiveBean.
     */
    public static class ErrMsgBean {
        /**
         * Announcement text and group id are stored exactly as given; an empty string and null
         * stay distinct.
         */
        private String live_room_announcement;
        private String group_id;
        /**
         * view_num and live_id are ints, unlike the string ids in DrpLiveBean, and read 0 when
         * never set.
         */
        private int view_num;
        private String avatar;
        private String nickname;
        /**
         * Both nested URL holders are null until set; nothing here fills them with defaults.
         */
        private PullUrlBean pull_url;
        private GuestPushUrlBean guest_push_url;
        private int live_id;

        public String getLive_room_announcement() {
            return live_room_announcement;
        }

        public void setLive_room_announcement(String live_room_announcement) {
            this.live_room_announcement = live_room_announcement;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public int getView_num() {
            return view_num;
        }

        public void setView_num(int view_num) {
            this.view_num = view_num;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public PullUrlBean getPull_url() {
            return pull_url;
        }

        public void setPull_url(PullUrlBean pull_url) {
            this.pull_url = pull_url;
        }

        public GuestPushUrlBean getGuest_push_url() {
            return guest_push_url;
        }

        public void setGuest_push_url(GuestPushUrlBean guest_push_url) {
            this.guest_push_url = guest_push_url;
        }

        public int getLive_id() {
            return live_id;
        }

        public void setLive_id(int live_id) {
            this.live_id = live_id;
        }

        /**
         * Three stream URL strings, one per delivery format (RTMP, FLV, HLS); each is set on its
         * own and any may be null.
         */
        public static class PullUrlBean {

            private String rtmp_url;
            private String flv_url;
            private String hls_url;

            public String getRtmp_url() {
                return rtmp_url;
            }

            public void setRtmp_url(String rtmp_url) {
                this.rtmp_url = rtmp_url;
            }

            public String getFlv_url() {
                return flv_url;
            }

            public void setFlv_url(String flv_url) {
                this.flv_url = flv_url;
            }

            public String getHls_url() {
                return hls_url;
            }

            public void setHls_url(String hls_url) {
                this.hls_url = hls_url;
            }
        }

        /**
         * Pairs a guest push URL with a domain string; both are plain strings and neither is
         * validated here.
         */
        public static class GuestPushUrlBean {

            private String push_url;
            private String used_domain;

            public String getPush_url() {
                return push_url;
            }

            public void setPush_url(String push_url) {
                this.push_url = push_url;
            }

            public String getUsed_domain() {
                return used_domain;
            }

            public void setUsed_domain(String used_domain) {
                this.used_domain = used_domain;
            }
        }
    }
}
