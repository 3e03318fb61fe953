/*
 * Wraps the whole get_reward_list reply. Only err_msg is mapped; it holds the live's total reward
 * coins and the ranked viewers, each with nickname, avatar, coin total and fan level.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

/**
 * The reward ranking of a live (the whole reply of get_reward_list); coin_total is an integer string.
 */
public class FSBBean {

    private ErrMsgBean err_msg;

    public ErrMsgBean getErr_msg() {
        return err_msg;
    }

    public static class ErrMsgBean {

        /**
         * A string like the per-viewer totals, so it needs parsing before any comparison with
         * them.
         */
        private String total_reward_coin;
        private List<ListBean> list;

        public String getTotal_reward_coin() {
            return total_reward_coin;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String nickname;
            private String avatar;
            /**
             * Parse before sorting or summing. Compared as strings, "9" sorts after "10".
             */
            private String coin_total;
            /**
             * The numeric level; level_name is its display text.
             */
            private int level;
            private String level_name;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCoin_total() {
                return coin_total;
            }

            public int getLevel() {
                return level;
            }

            public String getLevel_name() {
                return level_name;
            }
        }
    }
}
