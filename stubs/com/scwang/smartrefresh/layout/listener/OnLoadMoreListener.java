// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): called when the user pulls
// the content up past its end and lets go.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
