package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * Fan level names of the store. status 0 means the names may be edited.
 */
public class FensiLevelBean {
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int level;
        private String level_name;

        public int getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }
    }
}
