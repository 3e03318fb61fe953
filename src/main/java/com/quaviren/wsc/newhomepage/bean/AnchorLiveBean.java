/*
 * Read-only holder for the anchor's list of lives. Each item carries the server fields plus a
 * local select flag used by the UI.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * The anchor's lives (err_msg of get_anchor_live).
 */
public class AnchorLiveBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One live. draw_num and ordercount are counts but arrive as strings, so they need parsing
     * before any arithmetic.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String draw_num;
        private String ordercount;
        /**
         * Local selection state, not sent by the server: 1 is selected.
         */
        private int select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDraw_num() {
            return draw_num;
        }

        public String getOrdercount() {
            return ordercount;
        }

        public int getSelect() {
            return select;
        }

        /**
         * The selection is the only value that can change after parsing; every other field has a
         * getter only.
         */
        public void setSelect(int select) {
            this.select = select;
        }
    }
}
