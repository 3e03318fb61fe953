package com.quaviren.wsc.utils.date;

import java.util.Date;

/**
 * Each change of the date picker's choice before it is confirmed.
 */
public interface OnChangeLisener {
    void onChanged(Date date);
}
