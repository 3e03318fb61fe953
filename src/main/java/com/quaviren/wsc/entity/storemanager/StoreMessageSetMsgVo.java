/*
 * Payload for the store message settings page, bundling the full industry category list, the
 * company and store records, and a sale_category string. The fields are independent, and this
 * class does nothing to tie sale_category to an entry in categories.
 */
package com.quaviren.wsc.entity.storemanager;

import com.quaviren.wsc.entity.base.BABaseVo;
import com.quaviren.wsc.entity.storecreate.Categories;

import java.util.List;

/**
 * 门店消息设置
 */
public class StoreMessageSetMsgVo extends BABaseVo{
    public List<Categories> getCategories() {
        return categories;
    }

    public void setCategories(List<Categories> categories) {
        this.categories = categories;
    }

    public CompanyVo getCompany() {
        return company;
    }

    public void setCompany(CompanyVo company) {
        this.company = company;
    }

    public StoreVo getStore() {
        return store;
    }

    public void setStore(StoreVo store) {
        this.store = store;
    }

    /**
     * The list reference is kept as given, so edits to it after setCategories show through the
     * getter.
     */
    private List<Categories> categories; //行业所有类型
    private CompanyVo company;
    private StoreVo store;

    public String getSale_category() {
        return sale_category;
    }

    public void setSale_category(String sale_category) {
        this.sale_category = sale_category;
    }

    /**
     * Kept as text and returned unchanged, and it is null until set.
     */
    private String sale_category;
}
