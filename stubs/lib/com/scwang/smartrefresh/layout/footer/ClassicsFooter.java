// Stand-in for SmartRefreshLayout 1.x (not served): the classic footer style (nothing is drawn).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public class ClassicsFooter implements RefreshFooter {

    public ClassicsFooter(Context context) {
    }
}
