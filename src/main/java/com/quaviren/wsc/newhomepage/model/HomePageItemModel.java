package com.quaviren.wsc.newhomepage.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of the home menu grid: item type 0 is a section title, 1 a menu entry.
 */
public class HomePageItemModel implements MultiItemEntity {
    public String name;
    private int itemType;

    /**
     * The third argument is not kept.
     */
    public HomePageItemModel(String name, int itemType, String x) {
        this.name = name;
        this.itemType = itemType;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
