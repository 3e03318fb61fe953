/*
 * Owns one process-wide SQLite helper for the database file wsc.db at version 1. Its only table
 * holds area rows with text columns code, name and parent.
 */
package com.quaviren.wsc.utils.address;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: the city table filled from assets/area.txt.
 */
public class MyHelper extends SQLiteOpenHelper {
    public static final String TABLE_AREA = "area";
    private static MyHelper instance;

    private MyHelper(Context context) {
        super(context, "wsc.db", null, 1);
    }

    /**
     * Synchronized so that concurrent first calls build a single helper; it keeps the application
     * context, so no activity is held.
     */
    public static synchronized MyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new MyHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_AREA + " (code TEXT, name TEXT, parent TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
