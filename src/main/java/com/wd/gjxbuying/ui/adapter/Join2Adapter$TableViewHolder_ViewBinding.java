/*
 * Looks up the seven row views of a Join2Adapter.TableViewHolder in its item view and stores them
 * in the holder's fields, then nulls them on unbind. Each lookup throws, naming the field, when
 * the id is missing or the view has another type, so the item layout must contain all seven ids.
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

public class Join2Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which nulls it before clearing the fields.
   */
  private Join2Adapter.TableViewHolder target;

  @UiThread
  public Join2Adapter$TableViewHolder_ViewBinding(Join2Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_person = Utils.findRequiredViewAsType(source, R.id.txt_person, "field 'txt_person'", TextView.class);
    target.txt_timer_1 = Utils.findRequiredViewAsType(source, R.id.txt_timer_1, "field 'txt_timer_1'", TextView.class);
    target.txt_timer_2 = Utils.findRequiredViewAsType(source, R.id.txt_timer_2, "field 'txt_timer_2'", TextView.class);
    target.txt_timer_3 = Utils.findRequiredViewAsType(source, R.id.txt_timer_3, "field 'txt_timer_3'", TextView.class);
    target.txt_toinfo = Utils.findRequiredViewAsType(source, R.id.txt_toinfo, "field 'txt_toinfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Join2Adapter.TableViewHolder target = this.target;
    // Unbinding twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_name = null;
    target.txt_person = null;
    target.txt_timer_1 = null;
    target.txt_timer_2 = null;
    target.txt_timer_3 = null;
    target.txt_toinfo = null;
  }
}
