// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which
// no registry serves. It is the served 2.x kernel layout under the 1.x name: the 1.x listeners are
// wrapped into 2.x listeners, so a pull or autoRefresh reaches them with this layout. 1.x brought
// its own default header and footer, the kernel alone has none (and then never refreshes), so a
// layout given none gets a blank header and footer view.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

/**
 * Pull-to-refresh and pull-up load-more layout, run by the 2.x kernel.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null) {
            setRefreshHeader(new RefreshHeaderWrapper(new View(getContext())));
        }
        if (getRefreshFooter() == null) {
            setRefreshFooter(new RefreshFooterWrapper(new View(getContext())));
        }
        super.onAttachedToWindow();
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(layout -> listener.onRefresh(this));
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(layout -> listener.onLoadMore(this));
        return this;
    }
}
