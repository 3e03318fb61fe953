package com.quaviren.wsc.entity;

import java.util.List;

/**
 * The product categories of the anchor shelf filter (the err_msg of get_category_list).
 */
public class LiveProCatBean {

    private List<CategoryListBean> category_list;
    private String msg;

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public String getMsg() {
        return msg;
    }

    /** A first-level category with its second-level ones in son. */
    public static class CategoryListBean {
        private String cat_id;
        private String cat_name;
        private List<CategoryListBean> son;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public List<CategoryListBean> getSon() {
            return son;
        }
    }
}
