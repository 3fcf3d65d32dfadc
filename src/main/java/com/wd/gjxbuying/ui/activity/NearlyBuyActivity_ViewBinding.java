/*
 * Binds NearlyBuyActivity's five view fields to ids in its layout and sends debounced title_cancel
 * clicks to finish(View). Only that view gets a listener, so only it is kept for unbind. unbind
 * nulls the fields, detaches the listener and throws if called again.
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

public class NearlyBuyActivity_ViewBinding implements Unbinder {
  private NearlyBuyActivity target;

  private View titleCancelView;

  @UiThread
  public NearlyBuyActivity_ViewBinding(NearlyBuyActivity target) {
    // The decor view is searched, so the layout must already be set; every lookup here is required
    // and throws when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearlyBuyActivity_ViewBinding(final NearlyBuyActivity target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.user_eva_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'user_eva_list'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.title_confirm = Utils.findRequiredViewAsType(source, R.id.title_confirm, "field 'title_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearlyBuyActivity target = this.target;
    // A null target means bindings were already cleared; a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.user_eva_list = null;
    target.mSwipeRefreshLayout = null;
    target.titleCancel = null;
    target.title_confirm = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
