/*
 * Binds SortSubFragment's goods list and swipe-refresh layout from the inflated source into the
 * fragment's public fields, failing if either id is missing. unbind nulls both fields and clears
 * target, so it can run only once per binding, and a second call throws IllegalStateException.
 */
package com.wd.gjxbuying.ui.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SortSubFragment_ViewBinding implements Unbinder {
  private SortSubFragment target;

  @UiThread
  public SortSubFragment_ViewBinding(SortSubFragment target, View source) {
    this.target = target;

    target.sortGoodsListView = Utils.findRequiredViewAsType(source, R.id.sort_content_goods_listview, "field 'sortGoodsListView'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.test, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortSubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortGoodsListView = null;
    target.swipeRefreshLayout = null;
  }
}
