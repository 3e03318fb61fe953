/*
 * Event object carrying one selected product: image URL, price, product id, type, quantity text
 * num_ and name, plus an optional SKU list. It is built through one of two constructors and then
 * read through getters, and setters allow later changes to any field.
 */
package com.quaviren.wsc.event;

import com.quaviren.wsc.entity.ProList;

import java.util.List;

public class ProSelectSuccessful {
    /**
     * The quantity is kept as text, so parse it before arithmetic.
     */
    private String num_;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;
    private String type;

    public List<ProList.ErrMsgBean.DataBean.SkuDataBean> getMlist() {
        return mlist;
    }

    public void setMlist(List<ProList.ErrMsgBean.DataBean.SkuDataBean> mlist) {
        this.mlist = mlist;
    }

    /**
     * All parameters are Strings, so passing price where imgUrl belongs still compiles; keep the
     * order imgUrl, price, productId, type, num_, name. This form leaves mlist null, so receivers
     * must null-check getMlist before iterating.
     */
    public ProSelectSuccessful(String imgUrl, String price, String productId, String type, String num_, String name) {
        this.num_ = num_;
        this.name = name;
        this.type = type;
        this.imgUrl = imgUrl;
        this.price = price;
        this.productId = productId;
    }

    /**
     * Same as the six-argument form, but it also stores the SKU list reference as given, without
     * copying.
     */
    public ProSelectSuccessful(String imgUrl, String price, String productId, String type, String num_, String name, List<ProList.ErrMsgBean.DataBean.SkuDataBean> mlist) {
        this.mlist = mlist;
        this.num_ = num_;
        this.name = name;
        this.type = type;
        this.imgUrl = imgUrl;
        this.price = price;
        this.productId = productId;
    }

    private List<ProList.ErrMsgBean.DataBean.SkuDataBean> mlist;

    public String getNum_() {
        return num_;
    }

    public void setNum_(String num_) {
        this.num_ = num_;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    private String productId;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String imgUrl;
    private String price;
}
