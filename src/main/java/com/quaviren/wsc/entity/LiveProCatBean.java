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

    public static class CategoryListBean {
    }
}
