// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which no
// registry serves. Here the 1.x name is the served 2.x interface under its old package, so a 1.x
// listener's layout answers finishRefresh/finishLoadMore through the 2.x kernel.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as the 1.x listeners see it: every call goes to the 2.x kernel.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
