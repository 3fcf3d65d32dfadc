/*
 * Looks up the seven views of one energy-record row by id inside the row view and stores them in
 * the holder's fields, then sets them back to null on unbind. All lookups run once in the
 * constructor and fail at once on a missing id or a view of another type. The target field becomes
 * null on unbind, so a second unbind throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShopEnertyAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is the cleared marker.
   */
  private ShopEnertyAdapter.TableViewHolder target;

  @UiThread
  public ShopEnertyAdapter$TableViewHolder_ViewBinding(ShopEnertyAdapter.TableViewHolder target, View source) {
    this.target = target;

    // The quoted name only labels the error if this id or type does not match the layout.
    target.img_userlogo = Utils.findRequiredViewAsType(source, R.id.img_userlogo, "field 'img_userlogo'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_count = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txt_count'", TextView.class);
    target.txt_enrty = Utils.findRequiredViewAsType(source, R.id.txt_enrty, "field 'txt_enrty'", TextView.class);
    target.txt_timing = Utils.findRequiredViewAsType(source, R.id.txt_timing, "field 'txt_timing'", TextView.class);
    target.line_toinfo = Utils.findRequiredViewAsType(source, R.id.line_toinfo, "field 'line_toinfo'", LinearLayout.class);
    target.txt_view = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txt_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEnertyAdapter.TableViewHolder target = this.target;
    // Target is read and nulled before the fields, so a repeated call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_userlogo = null;
    target.txt_name = null;
    target.txt_count = null;
    target.txt_enrty = null;
    target.txt_timing = null;
    target.line_toinfo = null;
    target.txt_view = null;
  }
}
