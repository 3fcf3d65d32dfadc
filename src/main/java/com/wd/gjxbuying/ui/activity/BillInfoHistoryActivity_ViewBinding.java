/*
 * Binds BillInfoHistoryActivity's title views, list and refresh layout by id under the given root,
 * connects title_cancel to finish(View) with a debouncing listener, and clears all of it in
 * unbind.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class BillInfoHistoryActivity_ViewBinding implements Unbinder {
  private BillInfoHistoryActivity target;

  /**
   * Kept so unbind can remove the title_cancel click listener.
   */
  private View view2131231954;

  @UiThread
  public BillInfoHistoryActivity_ViewBinding(BillInfoHistoryActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillInfoHistoryActivity_ViewBinding(final BillInfoHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.billInfoHistoryList = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list, "field 'billInfoHistoryList'", RecyclerView.class);
    // The refresh layout must be present because the activity's initList registers its refresh
    // listener on it.
    target.billInfoHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.bill_info_history_refresh, "field 'billInfoHistoryRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoHistoryActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.billInfoHistoryList = null;
    target.billInfoHistoryRefresh = null;

    // Detaching the listener drops the reference to target held by the anonymous class.
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
  }
}
