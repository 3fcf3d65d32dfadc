/*
 * Finds the three text views of an item_enerty_right row in a source view and stores them in the
 * holder. unbind clears them and can be called only once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShopEnertyRightAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private ShopEnertyRightAdapter.TableViewHolder target;

  @UiThread
  public ShopEnertyRightAdapter$TableViewHolder_ViewBinding(ShopEnertyRightAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field in the message.
    target.txt_enery = Utils.findRequiredViewAsType(source, R.id.txt_enery, "field 'txt_enery'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.txt_number = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txt_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEnertyRightAdapter.TableViewHolder target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_enery = null;
    target.txt_timer = null;
    target.txt_number = null;
  }
}
