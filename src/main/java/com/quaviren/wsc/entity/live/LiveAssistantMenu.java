/*
 * Pairs an int menu_resId and a text label with an int menu_id, and defines the id constants 1
 * through 9 that menu_id values can be checked against.
 */
package com.quaviren.wsc.entity.live;

public class LiveAssistantMenu {
    private int menu_resId;
    private String menu_text;
    private int menu_id;

    /**
     * The only constructor, so all three values must be given at creation; the setters can change
     * them later.
     */
    public LiveAssistantMenu(int menu_resId, String menu_text,int menu_id) {
        this.menu_resId = menu_resId;
        this.menu_text = menu_text;
        this.menu_id =menu_id;
    }

    public int getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(int menu_id) {
        this.menu_id = menu_id;
    }

    /**
     * Each constant is distinct, so switching on menu_id cannot match two cases; a new entry needs
     * an unused number, such as 10.
     */
    public static final int menu_id_pro = 1;
    public static final int menu_id_coupon = 2;
    public static final int menu_id_draw = 3;
    public static final int menu_id_data = 4;
    public static final int menu_id_live_room = 5;
    public static final int menu_id_pending = 6;
    public static final int menu_id_notice = 7;
    public static final int menu_id_beauty = 8;

    public static final int menu_id_gongg = 9;
    public int getMenu_resId() {
        return menu_resId;
    }

    public void setMenu_resId(int menu_resId) {
        this.menu_resId = menu_resId;
    }

    public String getMenu_text() {
        return menu_text;
    }

    public void setMenu_text(String menu_text) {
        this.menu_text = menu_text;
    }
}
