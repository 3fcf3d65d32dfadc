/*
 * Connects HotShopActivity's bound fields to the views with matching ids under a root view, and
 * routes title_cancel clicks to target.finish(View). unbind reverses this: it nulls the fields and
 * detaches the click listener.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class HotShopActivity_ViewBinding implements Unbinder {
  private HotShopActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View cancelClickView;

  @UiThread
  public HotShopActivity_ViewBinding(HotShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotShopActivity_ViewBinding(final HotShopActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.user_eva_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'user_eva_list'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops further clicks until the one already accepted has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotShopActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.user_eva_list = null;
    target.mSwipeRefreshLayout = null;
    target.titleCancel = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
