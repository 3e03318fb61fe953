package com.quaviren.wsc.adapter;

import android.content.Context;

import java.util.List;

/**
 * The review-status tabs (审核通过/审核中/审核失败): the same tab row as TagTabAdapter.
 */
public class ManagCAdapter extends TagTabAdapter {

    public ManagCAdapter(Context context, List<String> titles) {
        super(context, titles);
    }
}
