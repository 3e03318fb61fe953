package com.quaviren.wsc.utils.date;

import java.util.Date;

/**
 * The date picker's confirmed choice.
 */
public interface OnSureLisener {
    void onSure(Date date);
}
