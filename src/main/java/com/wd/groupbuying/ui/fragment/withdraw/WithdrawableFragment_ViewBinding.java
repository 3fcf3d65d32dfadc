/*
 * Connects a WithdrawableFragment to its views. The constructor looks up the list and refresh
 * layout by id and stores them in the fragment's fields. unbind clears them again and can run only
 * once.
 */
package com.wd.groupbuying.ui.fragment.withdraw;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class WithdrawableFragment_ViewBinding implements Unbinder {
  private WithdrawableFragment target;

  @UiThread
  public WithdrawableFragment_ViewBinding(WithdrawableFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not of the stated type, and uses the quoted text in the
    // error message.
    target.withDrawableList = Utils.findRequiredViewAsType(source, R.id.with_drawable_list, "field 'withDrawableList'", RecyclerView.class);
    target.withDrawableRefresh = Utils.findRequiredViewAsType(source, R.id.with_drawable_refresh, "field 'withDrawableRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawableFragment target = this.target;
    // Clearing target before the fields means a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its callbacks null-check the
    // refresh layout.
    target.withDrawableList = null;
    target.withDrawableRefresh = null;
  }
}
