/*
 * Binds SortFragment's views after inflation and releases them later. The constructor finds the
 * list and the two frame layouts by id and stores them in the fragment's fields, and a debounced
 * click on the no-data hint calls reLoad. unbind nulls those fields, removes the click listener
 * and clears target, so each binding can be unbound only once and a second call throws
 * IllegalStateException.
 */
package com.wd.gjxbuying.ui.fragment;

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
   * Kept so unbind can remove the click listener it set.
   */
  private View noDataHintView;

  @UiThread
  public SortFragment_ViewBinding(SortFragment target, View source) {
    this.target = target;

    // A required lookup throws if source has no view with this id, and the text names the field in
    // that error.
    target.sortListView = Utils.findRequiredViewAsType(source, R.id.sort_listview, "field 'sortListView'", ListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", FrameLayout.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.no_data_hint, "method 'reLoad'");
    noDataHintView = view;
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
    this.target = null;

    target.sortListView = null;
    target.noDataLayout = null;
    target.dataLayout = null;

    noDataHintView.setOnClickListener(null);
    noDataHintView = null;
  }
}
