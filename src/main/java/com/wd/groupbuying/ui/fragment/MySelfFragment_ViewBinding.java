/*
 * Wires MySelfFragment's three view fields to the views with matching ids under the given root,
 * and routes clicks on the scroll-to-top image to scrollToTop. unbind clears those fields and the
 * click listener, and it may run only once.
 */
package com.wd.groupbuying.ui.fragment;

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

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view7f0802fb;

  @UiThread
  public MySelfFragment_ViewBinding(final MySelfFragment target, View source) {
    this.target = target;

    View view;
    target.myselfList = Utils.findRequiredViewAsType(source, R.id.myself_list, "field 'myselfList'", RecyclerView.class);
    target.myselfRefresh = Utils.findRequiredViewAsType(source, R.id.myself_refresh, "field 'myselfRefresh'", SwipeRefreshLayout.class);
    // A single lookup serves both the field and the click method, so the description names both
    // for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.myself_to_top, "field 'myselfToTop' and method 'scrollToTop'");
    target.myselfToTop = Utils.castView(view, R.id.myself_to_top, "field 'myselfToTop'", ImageView.class);
    view7f0802fb = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one.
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myselfList = null;
    target.myselfRefresh = null;
    target.myselfToTop = null;

    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
  }
}
