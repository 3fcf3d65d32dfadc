/*
 * Copies the six row views of a FrirndAdapter.TableViewHolder out of its item view into the
 * holder's fields, and nulls them again on unbind. The constructor must run before the holder's
 * fields are read. Each lookup throws an exception naming the field when the id is missing or the
 * view has another type.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class FrirndAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it records whether the bindings are still live.
   */
  private FrirndAdapter.TableViewHolder target;

  @UiThread
  public FrirndAdapter$TableViewHolder_ViewBinding(FrirndAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_level = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txt_level'", TextView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
    target.txt_3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrirndAdapter.TableViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_level = null;
    target.txt_username = null;
    target.txt_1 = null;
    target.txt_2 = null;
    target.txt_3 = null;
  }
}
