/*
 * Models one product row with id, name, prices, stock, ordering and display flags, commission text
 * and a list of record videos, plus a local check flag. Only id, name, image, price, quantity and
 * check have setters; the rest stay as parsed. getRecorderStatus merges the first video's status
 * with the row's own record_status. Because the class is Serializable, each Recordvideo in the
 * list must be Serializable too, or writing the object fails with NotSerializableException.
 */
package com.quaviren.wsc.entity.live;

import java.io.Serializable;
import java.util.List;

/**
 * A product of a live or of the anchor shelf; check is local. Put in an Intent as a list, so Serializable.
 */
public class ProLive implements Serializable {

    private String product_id;
    private String name;
    private String image;
    private String price;
    private String quantity;
    private String original_price;
    private String saleqty;
    private String sort;
    private String is_top;
    private String is_show;
    /**
     * teach_status, product_type, price_status and level are ints and read 0 when never set, while
     * the other flags are strings.
     */
    private int teach_status;
    private int product_type;
    private String price_type;
    private int price_status;
    private List<Recordvideo> recordvideo;
    private String record_status;
    private String is_product_record;
    private String type_text;
    private String profit;
    private int level;
    private String special_product_type;
    /**
     * Not part of the reply; it starts false and only setCheck changes it, and as a non-transient
     * field it travels with the object when serialized.
     */
    private boolean check;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSaleqty() {
        return saleqty;
    }

    public String getSort() {
        return sort;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getIs_show() {
        return is_show;
    }

    public int getTeach_status() {
        return teach_status;
    }

    public int getProduct_type() {
        return product_type;
    }

    public String getPrice_type() {
        return price_type;
    }

    public int getPrice_status() {
        return price_status;
    }

    public List<Recordvideo> getRecordvideo() {
        return recordvideo;
    }

    public String getRecord_status() {
        return record_status;
    }

    /**
     * The recording state: the status of the first record video wins when that entry and its
     * status are non-null, else record_status. "0" recording, "1" recorded, else not started.
     */
    public String getRecorderStatus() {
        // The size check runs before get(0) and the null checks before getStatus(), so an empty
        // list or a null entry falls through instead of throwing. For example, videos [status "1"]
        // with record_status "0" give "1", while videos [status null] or no videos give "0".
        if (recordvideo != null && recordvideo.size() > 0 && recordvideo.get(0) != null && recordvideo.get(0).getStatus() != null) {
            return recordvideo.get(0).getStatus();
        }
        return record_status;
    }

    public String getIs_product_record() {
        return is_product_record;
    }

    public String getType_text() {
        return type_text;
    }

    public String getProfit() {
        return profit;
    }

    public int getLevel() {
        return level;
    }

    public String getSpecial_product_type() {
        return special_product_type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
