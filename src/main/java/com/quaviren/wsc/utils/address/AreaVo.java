package com.quaviren.wsc.utils.address;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * A row of the city table: code, name and the code of the province or city it belongs to.
 */
public class AreaVo {
    private String code;
    private String name;
    private String parent;

    public AreaVo() {
    }

    public AreaVo(String code, String name, String parent) {
        this.code = code;
        this.name = name;
        this.parent = parent;
    }

    /**
     * Inserts the row inside the caller's transaction.
     */
    public void add(MyHelper helper, SQLiteDatabase db, AreaVo row) {
        ContentValues values = new ContentValues();
        values.put("code", row.code);
        values.put("name", row.name);
        values.put("parent", row.parent);
        db.insert(MyHelper.TABLE_AREA, null, values);
    }
}
