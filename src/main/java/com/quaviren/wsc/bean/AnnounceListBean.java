package com.quaviren.wsc.bean;

import java.util.List;

/**
 * The announcements of a live (the err_msg of get_live_announcement).
 */
public class AnnounceListBean {

    private List<AnnounceBean> list;

    public List<AnnounceBean> getList() {
        return list;
    }

    public static class AnnounceBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
