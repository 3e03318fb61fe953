/*
 * Holds a paged list of recordings: an int error code and an err_msg object with a next-page flag,
 * several count strings, a file-save setting and a list of record entries. Each entry carries ids,
 * file fields, status and time fields both raw and as a _str variant, all strings except one int.
 * Nothing here converts, sorts or checks the values; callers parse them as needed and must expect
 * null for anything the source omitted.
 */
package com.quaviren.wsc.newhomepage.bean;

import java.util.List;

public class RecordReplayBean {

    private int err_code;
    /**
     * Null until set, so getErr_msg() may return null and must be checked before the page is read.
     */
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
     * Static nested payload holding the paging flag, counts and entry list.
     */
    public static class ErrMsgBean {

        /**
         * Defaults to false when never set, which reads the same as an explicit false.
         */
        private boolean next_page;
        /**
         * Counts and the save setting are strings, so comparisons or sums need parsing; as text,
         * "10" sorts before "9".
         */
        private String wholerecord_num;
        private String record_replay_num;
        private String filesaveday;
        /**
         * May be null rather than empty when absent, so loops over getList() need a null guard.
         */
        private List<ListBean> list;

        public boolean isNext_page() {
            return next_page;
        }

        public void setNext_page(boolean next_page) {
            this.next_page = next_page;
        }

        public String getWholerecord_num() {
            return wholerecord_num;
        }

        public void setWholerecord_num(String wholerecord_num) {
            this.wholerecord_num = wholerecord_num;
        }

        public String getRecord_replay_num() {
            return record_replay_num;
        }

        public void setRecord_replay_num(String record_replay_num) {
            this.record_replay_num = record_replay_num;
        }

        public String getFilesaveday() {
            return filesaveday;
        }

        public void setFilesaveday(String filesaveday) {
            this.filesaveday = filesaveday;
        }

        /**
         * Returns the stored list reference, not a copy, so changes made through it also change
         * this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested entry type for one record in the list.
         */
        public static class ListBean {

            /**
             * Identifiers are strings, so equality checks need equals(), not ==.
             */
            private String recordid;
            private String store_id;
            private String live_id;
            private String record_taskid;
            /**
             * filesrc and fileid are stored as separate strings; nothing here derives one from the
             * other.
             */
            private String filesrc;
            private String fileid;
            /**
             * vatime and vsize are text, so numeric use needs parsing, which fails on null or
             * non-digit input.
             */
            private String vatime;
            private String vsize;
            private String anchor_id;
            private String notify_time;
            private String addtime;
            /**
             * status is a string and must be compared with equals(); a switch on it throws
             * NullPointerException when it is null.
             */
            private String status;
            private String title;
            /**
             * Raw start, real start and end times are separate strings; the bean keeps no rule
             * that one precedes another.
             */
            private String start_time;
            private String real_start_time;
            private String end_time;
            /**
             * Repeats the record_replay_num name from the outer payload; the two fields are
             * independent and may differ.
             */
            private String record_replay_num;
            /**
             * The only int in the entry; it reads 0 when never set.
             */
            private int deltips;
            /**
             * The _str fields are held apart from their raw counterparts and are never derived
             * from them here, so setting one leaves the other unchanged.
             */
            private String start_time_str;
            private String end_time_str;
            private String addtime_str;
            private String notify_time_str;

            public String getRecordid() {
                return recordid;
            }

            public void setRecordid(String recordid) {
                this.recordid = recordid;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public String getRecord_taskid() {
                return record_taskid;
            }

            public void setRecord_taskid(String record_taskid) {
                this.record_taskid = record_taskid;
            }

            public String getFilesrc() {
                return filesrc;
            }

            public void setFilesrc(String filesrc) {
                this.filesrc = filesrc;
            }

            public String getFileid() {
                return fileid;
            }

            public void setFileid(String fileid) {
                this.fileid = fileid;
            }

            public String getVatime() {
                return vatime;
            }

            public void setVatime(String vatime) {
                this.vatime = vatime;
            }

            public String getVsize() {
                return vsize;
            }

            public void setVsize(String vsize) {
                this.vsize = vsize;
            }

            public String getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(String anchor_id) {
                this.anchor_id = anchor_id;
            }

            public String getNotify_time() {
                return notify_time;
            }

            public void setNotify_time(String notify_time) {
                this.notify_time = notify_time;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getReal_start_time() {
                return real_start_time;
            }

            public void setReal_start_time(String real_start_time) {
                this.real_start_time = real_start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getRecord_replay_num() {
                return record_replay_num;
            }

            public void setRecord_replay_num(String record_replay_num) {
                this.record_replay_num = record_replay_num;
            }

            public int getDeltips() {
                return deltips;
            }

            public void setDeltips(int deltips) {
                this.deltips = deltips;
            }

            public String getStart_time_str() {
                return start_time_str;
            }

            public void setStart_time_str(String start_time_str) {
                this.start_time_str = start_time_str;
            }

            public String getEnd_time_str() {
                return end_time_str;
            }

            public void setEnd_time_str(String end_time_str) {
                this.end_time_str = end_time_str;
            }

            public String getAddtime_str() {
                return addtime_str;
            }

            public void setAddtime_str(String addtime_str) {
                this.addtime_str = addtime_str;
            }

            public String getNotify_time_str() {
                return notify_time_str;
            }

            public void setNotify_time_str(String notify_time_str) {
                this.notify_time_str = notify_time_str;
            }
        }
    }
}
