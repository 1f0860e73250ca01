// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout): called when the user pulls
// the content down from its top and lets go.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
