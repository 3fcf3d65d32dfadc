/*
 * ButterKnife binding for the load-more footer holder. It finds the hint text, the progress bar
 * and the layout in the footer view, and clears them on a single unbind.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class BaseRecyclerViewAdapter$DefaultFootViewHolder_ViewBinding implements Unbinder {
  private BaseRecyclerViewAdapter.DefaultFootViewHolder target;

  @UiThread
  public BaseRecyclerViewAdapter$DefaultFootViewHolder_ViewBinding(
      BaseRecyclerViewAdapter.DefaultFootViewHolder target, View source) {
    this.target = target;

    // Throws if the footer layout has no view with this id or it has another type, naming the
    // field in the message.
    target.hint = Utils.findRequiredViewAsType(source, R.id.foot_load_more, "field 'hint'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.foot_loading, "field 'progressBar'", ProgressBar.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.foot_layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRecyclerViewAdapter.DefaultFootViewHolder target = this.target;
    // A repeated unbind throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references to the footer's views.
    target.hint = null;
    target.progressBar = null;
    target.layout = null;
  }
}
