// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): the refresh layout as the
// listeners receive it.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here; the library's RefreshLayout declares finishRefresh, finishLoadMore and many more.
 */
public interface RefreshLayout {
}
