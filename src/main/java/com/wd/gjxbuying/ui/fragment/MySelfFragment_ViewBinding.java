/*
 * Connects MySelfFragment's annotated fields and its back-to-top click to views in the inflated
 * layout, and undoes all of it in unbind.
 */
package com.wd.gjxbuying.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MySelfFragment_ViewBinding implements Unbinder {
  private MySelfFragment target;

  private View view7f0802fe;

  @UiThread
  public MySelfFragment_ViewBinding(final MySelfFragment target, View source) {
    this.target = target;

    target.myselfList = Utils.findRequiredViewAsType(source, R.id.myself_list, "field 'myselfList'", RecyclerView.class);
    target.myselfRefresh = Utils.findRequiredViewAsType(source, R.id.myself_refresh, "field 'myselfRefresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.myself_to_top, "field 'myselfToTop' and method 'scrollToTop'");
    target.myselfToTop = Utils.castView(view, R.id.myself_to_top, "field 'myselfToTop'", ImageView.class);
    // The view is kept so that unbind can detach its click listener.
    view7f0802fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfFragment target = this.target;
    // Because target is cleared first, a second unbind throws instead of running twice; the nulled
    // fragment fields are what the fragment's null checks rely on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myselfList = null;
    target.myselfRefresh = null;
    target.myselfToTop = null;

    view7f0802fe.setOnClickListener(null);
    view7f0802fe = null;
  }
}
