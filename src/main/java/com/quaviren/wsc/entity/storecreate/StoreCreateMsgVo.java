/*
 * Plain data holder for the store-creation screen's payload: a mobile-check flag, a company flag,
 * a readme title and body, an attestation count kept as text, and the industry category list. It
 * extends BABaseVo and has no logic of its own, and each getter returns what the matching setter
 * last stored.
 */
package com.quaviren.wsc.entity.storecreate;

import com.quaviren.wsc.entity.base.BABaseVo;

import java.util.List;

/**
 * 前端建店接口，获取数据
 */
public class StoreCreateMsgVo extends BABaseVo{
    public String getIs_check_mobile() {
        return is_check_mobile;
    }

    public void setIs_check_mobile(String is_check_mobile) {
        this.is_check_mobile = is_check_mobile;
    }

    /**
     * is_check_mobile is a String, not a boolean, so callers compare its text value, and it is
     * null until set.
     */
    private String is_check_mobile;
    public boolean isHas_company() {
        return has_company;
    }

    public void setHas_company(boolean has_company) {
        this.has_company = has_company;
    }

    /**
     * has_company is a primitive boolean, so it reads false until set, and unset cannot be told
     * apart from false.
     */
    private boolean has_company;

    public String getReadme_title() {
        return readme_title;
    }

    public void setReadme_title(String readme_title) {
        this.readme_title = readme_title;
    }

    public String getReadme_content() {
        return readme_content;
    }

    public void setReadme_content(String readme_content) {
        this.readme_content = readme_content;
    }

    public String getDiy_attestation_count() {
        return diy_attestation_count;
    }

    public void setDiy_attestation_count(String diy_attestation_count) {
        this.diy_attestation_count = diy_attestation_count;
    }

    private String readme_title;
    private String readme_content;
    /**
     * The count is kept as a String, so parse it before doing arithmetic, and expect null until
     * set.
     */
    private String diy_attestation_count;


    public List<Categories> getCategories() {
        return categories;
    }

    public void setCategories(List<Categories> categories) {
        this.categories = categories;
    }

    /**
     * The setter keeps the caller's list reference without copying, so later changes to that list
     * show through getCategories.
     */
    private List<Categories> categories;//行业分类





}
