/*
 * Connects ClulingShopActivity's title, list and refresh-layout fields to views found by id under
 * a root view. It sends clicks on the cancel button to finish(View). unbind clears those fields
 * and the listener, and it may be called only once.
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

public class ClulingShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks this binding as released.
   */
  private ClulingShopActivity target;

  private View titleCancelView;

  @UiThread
  public ClulingShopActivity_ViewBinding(ClulingShopActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClulingShopActivity_ViewBinding(final ClulingShopActivity target, View view) {
    this.target = target;

    View view1;
    // The quoted text only labels the error raised when the id is absent.
    view1 = Utils.findRequiredView(view, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view1, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view1;
    // Rapid repeat taps are ignored.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish(clicked);
      }
    });
    target.title_text = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'title_text'", TextView.class);
    target.user_eva_list = Utils.findRequiredViewAsType(view, R.id.user_eva_list, "field 'user_eva_list'", RecyclerView.class);
    // The field name differs from the layout id; the lookup uses the id user_eva_refresh.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClulingShopActivity target = this.target;
    // A second unbind call fails here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.title_text = null;
    target.user_eva_list = null;
    target.mSwipeRefreshLayout = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
