// Stand-in for SmartRefreshLayout 1.x (not served): the classic header style (nothing is drawn).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader implements RefreshHeader {

    public ClassicsHeader(Context context) {
    }
}
