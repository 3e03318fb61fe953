/*
 * Holds the list of tags; each TagidsBean has an id and a tagname plus a select flag, and all
 * three have setters, so callers can build or toggle tags in place.
 */
package com.quaviren.wsc.entity.live;

import java.util.List;

/**
 * The tags a live can carry (the err_msg of get_live_tag); select is local.
 */
public class LiveTag {

    private List<TagidsBean> tagids;

    public List<TagidsBean> getTagids() {
        return tagids;
    }

    public static class TagidsBean {

        private String id;
        private String tagname;
        /**
         * Starts false on every parsed tag, as a primitive field, and changes only through
         * setSelect.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTagname() {
            return tagname;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
