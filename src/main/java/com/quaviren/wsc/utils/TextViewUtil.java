package com.quaviren.wsc.utils;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

/**
 * Text helpers for rows.
 */
public class TextViewUtil {

    /** Strikes the text through (an old price). */
    public static void addLine(TextView tv) {
        tv.getPaint().setFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** Shows plain followed by colored in color; -1 leaves colored in the view's own colour. */
    public static void setSomeColor(TextView tv, int color, String plain, String colored) {
        SpannableString text = new SpannableString(plain + colored);
        if (color != -1) {
            text.setSpan(new ForegroundColorSpan(color), plain.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(text);
    }

    /** Half-width characters to full-width, so mixed text wraps evenly. */
    public static String toDBC(String input) {
        if (input == null) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}
