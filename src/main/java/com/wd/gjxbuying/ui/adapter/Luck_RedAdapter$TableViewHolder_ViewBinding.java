/*
 * Binds the five TextViews of a Luck_RedAdapter.TableViewHolder from its row layout by id, and
 * unbind nulls them again. It is created by ButterKnife.bind in the holder's constructor, and
 * onBindViewHolder depends on all five being set.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class Luck_RedAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private Luck_RedAdapter.TableViewHolder target;

  @UiThread
  public Luck_RedAdapter$TableViewHolder_ViewBinding(Luck_RedAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_innered = Utils.findRequiredViewAsType(source, R.id.txt_innered, "field 'txt_innered'", TextView.class);
    target.txt_createtimer = Utils.findRequiredViewAsType(source, R.id.txt_createtimer, "field 'txt_createtimer'", TextView.class);
    target.txt_get = Utils.findRequiredViewAsType(source, R.id.txt_get, "field 'txt_get'", TextView.class);
    // txt_dollor is looked up like the others even though only one adapter mode hides it, so a
    // missing id fails here in both modes.
    target.txt_dollor = Utils.findRequiredViewAsType(source, R.id.txt_dollor, "field 'txt_dollor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_RedAdapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_price = null;
    target.txt_innered = null;
    target.txt_createtimer = null;
    target.txt_get = null;
    target.txt_dollor = null;
  }
}
