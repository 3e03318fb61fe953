/*
 * Holds a saved live's settings for the edit form, read-only, since it has getters but no setters.
 * Scalar values are all strings, even times, counts and flags. Tags, assistants and products sit
 * in three nested types.
 */
package com.quaviren.wsc.entity;

import java.util.List;

/**
 * A live as saved, for the edit form (the err_msg of get_live_edit_info); start_time is epoch seconds.
 */
public class LiveEditBean {

    private String title;
    private String cover_img;
    private String live_type;
    /**
     * Held as text of epoch seconds, so it must be parsed before use, and multiplied by 1000 for
     * millisecond time APIs. For example, "60" means 60000 ms after the epoch.
     */
    private String start_time;
    private String description;
    private String product_show;
    /**
     * Stored as a string, so callers compare it as text rather than reading it as a boolean.
     */
    private String has_guest;
    private String has_invitation_code;
    private String invitation_code;
    /**
     * The three list getters return these lists themselves, not copies, so any change a caller
     * makes to them changes this bean.
     */
    private List<TagsBean> tags;
    private List<AssistantBean> assistant;
    private List<ProductsBean> products;

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getDescription() {
        return description;
    }

    public String getProduct_show() {
        return product_show;
    }

    public String getHas_guest() {
        return has_guest;
    }

    public String getHas_invitation_code() {
        return has_invitation_code;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public List<AssistantBean> getAssistant() {
        return assistant;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public static class TagsBean {

        private String id;
        private String tagname;

        public String getId() {
            return id;
        }

        public String getTagname() {
            return tagname;
        }
    }

    public static class AssistantBean {

        private String uid;
        private String u_nickname;

        public String getUid() {
            return uid;
        }

        public String getU_nickname() {
            return u_nickname;
        }
    }

    /**
     * Price and quantity stay strings here, so arithmetic on them needs parsing first.
     */
    public static class ProductsBean {

        private String product_id;
        private String image;
        private String name;
        private String price;
        private String quantity;

        public String getProduct_id() {
            return product_id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
