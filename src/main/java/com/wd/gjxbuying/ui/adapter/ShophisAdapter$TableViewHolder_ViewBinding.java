/*
 * Binds the two TextViews of a ShophisAdapter.TableViewHolder from its inflated row and clears
 * them again on unbind. The constructor looks each view up by id and throws if it is missing.
 * Unbind may run only once for each binding object.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShophisAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private ShophisAdapter.TableViewHolder target;

  @UiThread
  public ShophisAdapter$TableViewHolder_ViewBinding(ShophisAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.txt_timing = Utils.findRequiredViewAsType(source, R.id.txt_timing, "field 'txt_timing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShophisAdapter.TableViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_count = null;
    target.txt_timing = null;
  }
}
