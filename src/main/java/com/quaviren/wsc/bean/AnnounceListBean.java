/*
 * Holds the announcement list of a live as Gson fills it from the reply. Each entry carries its
 * id, text, add time and status, all kept as strings.
 */
package com.quaviren.wsc.bean;

import java.util.List;

/**
 * The announcements of a live (the err_msg of get_live_announcement).
 */
public class AnnounceListBean {

    /**
     * Null when the reply has no list key.
     */
    private List<AnnounceBean> list;

    public List<AnnounceBean> getList() {
        return list;
    }

    public static class AnnounceBean {

        private String id;
        private String announcement;
        private String add_time;
        /** "1" shown in the live, "0" not */
        private String status;

        public String getId() {
            return id;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getStatus() {
            return status;
        }
    }
}
