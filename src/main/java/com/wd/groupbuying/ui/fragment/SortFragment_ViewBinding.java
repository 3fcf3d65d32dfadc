/*
 * Connects SortFragment's list and two frame-layout fields to the views with matching ids under
 * the given root, and routes clicks on the no-data hint to reLoad. unbind nulls those fields,
 * detaches the click listener, and throws IllegalStateException if it has already run.
 */
package com.wd.groupbuying.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SortFragment_ViewBinding implements Unbinder {
  private SortFragment target;

  /**
   * The hint view has no field in SortFragment; it is kept here only so unbind can detach its
   * listener.
   */
  private View view7f080308;

  @UiThread
  public SortFragment_ViewBinding(final SortFragment target, View source) {
    this.target = target;

    View view;
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sort_listview, "field 'sortListView'", ListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", FrameLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.no_data_hint, "method 'reLoad'");
    view7f080308 = view;
    // Debounced, so a quick second tap does not start another reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLoad();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail at the null check above.
    this.target = null;

    target.sortListView = null;
    target.noDataLayout = null;
    target.dataLayout = null;

    view7f080308.setOnClickListener(null);
    view7f080308 = null;
  }
}
