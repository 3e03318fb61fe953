/*
 * Holds one page of lottery rows: a next_page flag and a list of ListBean entries, each with an
 * id, name, rack and peo_num as strings, none settable.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

/**
 * A page of the comment lotteries of a live (the err_msg of draw_list).
 */
public class LiveLotteryListBean {

    /**
     * A primitive, so it is false when never set.
     */
    private boolean next_page;
    private List<ListBean> list;

    public boolean isNext_page() {
        return next_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String name;
        private String rack;
        private String peo_num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRack() {
            return rack;
        }

        public String getPeo_num() {
            return peo_num;
        }
    }
}
