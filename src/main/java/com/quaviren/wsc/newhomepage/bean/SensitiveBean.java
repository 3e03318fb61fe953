/*
 * Read-only holder for one page of the store's sensitive words. Each entry has an id, the keyword
 * and its replace_keyword, and next_page tells whether more entries exist.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * One page of the store's sensitive words (the err_msg of sen_list).
 */
public class SensitiveBean {
    /**
     * A false value, including a missing field, ends paging.
     */
    private boolean next_page;
    private List<DataBean> data;

    public boolean isNext_page() {
        return next_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String keyword;
        /**
         * The text paired with keyword in the same entry.
         */
        private String replace_keyword;

        public String getId() {
            return id;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getReplace_keyword() {
            return replace_keyword;
        }
    }
}
