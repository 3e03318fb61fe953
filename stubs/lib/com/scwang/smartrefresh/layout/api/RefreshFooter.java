// Stand-in for SmartRefreshLayout 1.x (not served): a footer style for setRefreshFooter.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
