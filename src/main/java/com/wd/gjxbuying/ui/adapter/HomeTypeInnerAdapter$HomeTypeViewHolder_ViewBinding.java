/*
 * Fills the three view fields of a HomeTypeInnerAdapter row holder by finding each view by
 * resource id under the row's root, and clears them in unbind. A lookup fails when the view is
 * absent or not of the expected type, and the error names the quoted field.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class HomeTypeInnerAdapter$HomeTypeViewHolder_ViewBinding implements Unbinder {
  private HomeTypeInnerAdapter.HomeTypeViewHolder target;

  @UiThread
  public HomeTypeInnerAdapter$HomeTypeViewHolder_ViewBinding(HomeTypeInnerAdapter.HomeTypeViewHolder target,
      View source) {
    this.target = target;

    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.txt_belowstatus = Utils.findRequiredViewAsType(source, R.id.txt_belowstatus, "field 'txt_belowstatus'", TextView.class);
    target.rl_relastatus = Utils.findRequiredViewAsType(source, R.id.rl_relastatus, "field 'rl_relastatus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeInnerAdapter.HomeTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the holder reference before the fields means a repeated unbind throws at the check
    // above.
    this.target = null;

    target.txt_type = null;
    target.txt_belowstatus = null;
    target.rl_relastatus = null;
  }
}
