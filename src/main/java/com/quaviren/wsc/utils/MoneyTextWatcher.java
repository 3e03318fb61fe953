package com.quaviren.wsc.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most two decimals; a leading "." becomes "0.".
 */
public class MoneyTextWatcher implements TextWatcher {

    /** The field it is added to; the watcher edits the text it is handed. */
    public MoneyTextWatcher(EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot == 0) {
            s.insert(0, "0");
        } else if (dot > 0 && text.length() - dot > 3) {
            s.delete(dot + 3, text.length());
        }
    }
}
