/*
 * Binds AllFragment's withdraw list and its SwipeRefreshLayout from a root view, failing if either
 * id is missing or has the wrong type. unbind nulls both fields and clears the target, so it works
 * once; calling it again throws IllegalStateException.
 */
package com.wd.gjxbuying.ui.fragment.withdraw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    target.allWithDrawList = Utils.findRequiredViewAsType(source, R.id.all_with_draw_list, "field 'allWithDrawList'", RecyclerView.class);
    target.allWithDrawRefresh = Utils.findRequiredViewAsType(source, R.id.all_with_draw_refresh, "field 'allWithDrawRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeat unbind fail fast.
    this.target = null;

    target.allWithDrawList = null;
    target.allWithDrawRefresh = null;
  }
}
