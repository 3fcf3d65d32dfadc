/*
 * Looks up four views of a PauseFragment by id in the given root view: the order list, its refresh
 * layout, the check status bar and its checkbox. It stores them in the fragment's fields and nulls
 * them again on unbind. The constructor fills the fields; unbind clears them and can succeed only
 * once per binding.
 */
package com.wd.groupbuying.ui.fragment.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class PauseFragment_ViewBinding implements Unbinder {
  private PauseFragment target;

  @UiThread
  public PauseFragment_ViewBinding(PauseFragment target, View source) {
    this.target = target;

    // A required lookup that fails, or a view of the wrong type, stops binding here, before the
    // fragment can use the field.
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
    target.line_checkstatus = Utils.findRequiredViewAsType(source, R.id.line_checkstatus, "field 'line_checkstatus'", LinearLayout.class);
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PauseFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, callbacks in PauseFragment that still run must check these fields for null, as
    // its onFinish does for orderRefresh.
    target.orderList = null;
    target.orderRefresh = null;
    target.line_checkstatus = null;
    target.check_box = null;
  }
}
