/*
 * Binds SendShopFragment's list and its SwipeRefreshLayout from a given root view and releases
 * them. The constructor requires both ids to be present with the stated types. unbind nulls the
 * two fields and may be called only once, since a second call throws IllegalStateException.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SendShopFragment_ViewBinding implements Unbinder {
  private SendShopFragment target;

  @UiThread
  public SendShopFragment_ViewBinding(SendShopFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the check above.
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
  }
}
