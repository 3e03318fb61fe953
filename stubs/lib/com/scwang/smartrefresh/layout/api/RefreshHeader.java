// Stand-in for SmartRefreshLayout 1.x (not served): a header style for setRefreshHeader.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
