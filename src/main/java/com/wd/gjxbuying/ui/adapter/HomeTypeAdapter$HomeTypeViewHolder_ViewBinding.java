/*
 * Fills the three view fields of a HomeTypeAdapter row holder by finding each view by resource id
 * under the row's root view, and clears them again in unbind. Each lookup fails if the view is
 * missing or of another type, and the quoted field name goes into the error message.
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

public class HomeTypeAdapter$HomeTypeViewHolder_ViewBinding implements Unbinder {
  private HomeTypeAdapter.HomeTypeViewHolder target;

  @UiThread
  public HomeTypeAdapter$HomeTypeViewHolder_ViewBinding(HomeTypeAdapter.HomeTypeViewHolder target,
      View source) {
    this.target = target;

    target.txt_type = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txt_type'", TextView.class);
    target.txt_belowstatus = Utils.findRequiredViewAsType(source, R.id.txt_belowstatus, "field 'txt_belowstatus'", TextView.class);
    target.rl_relastatus = Utils.findRequiredViewAsType(source, R.id.rl_relastatus, "field 'rl_relastatus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeAdapter.HomeTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference before the fields means a second unbind fails the null check
    // above.
    this.target = null;

    target.txt_type = null;
    target.txt_belowstatus = null;
    target.rl_relastatus = null;
  }
}
