/*
 * Assigns the red-bag list's RecyclerView and SmartRefreshLayout fields from the root view by id,
 * and nulls them in unbind. A missing or mistyped view throws when binding. Calling unbind a
 * second time throws IllegalStateException, because the first call clears target.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class RedBagFragment_ViewBinding implements Unbinder {
  private RedBagFragment target;

  @UiThread
  public RedBagFragment_ViewBinding(RedBagFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
  }
}
