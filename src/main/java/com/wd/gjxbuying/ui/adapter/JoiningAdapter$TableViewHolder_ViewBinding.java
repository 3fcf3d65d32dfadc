/*
 * Fills the eight views of a JoiningAdapter.TableViewHolder, including the divider layout, from
 * its item view and nulls them again on unbind. Every lookup throws with the field's name when the
 * id is missing or the view is not of the expected type, so the row layout must provide all eight.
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

public class JoiningAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which nulls this field first and then each view field.
   */
  private JoiningAdapter.TableViewHolder target;

  @UiThread
  public JoiningAdapter$TableViewHolder_ViewBinding(JoiningAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_person = Utils.findRequiredViewAsType(source, R.id.txt_person, "field 'txt_person'", TextView.class);
    target.text_hour = Utils.findRequiredViewAsType(source, R.id.text_hour, "field 'text_hour'", TextView.class);
    target.txt_min = Utils.findRequiredViewAsType(source, R.id.txt_min, "field 'txt_min'", TextView.class);
    target.txt_second = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txt_second'", TextView.class);
    target.txt_toinfo = Utils.findRequiredViewAsType(source, R.id.txt_toinfo, "field 'txt_toinfo'", TextView.class);
    // The divider is looked up as a LinearLayout, so the layout's line_spilt must be one.
    target.line_spilt = Utils.findRequiredViewAsType(source, R.id.line_spilt, "field 'line_spilt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoiningAdapter.TableViewHolder target = this.target;
    // A repeated unbind throws because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_name = null;
    target.img_icon = null;
    target.txt_person = null;
    target.text_hour = null;
    target.txt_min = null;
    target.txt_second = null;
    target.txt_toinfo = null;
    target.line_spilt = null;
  }
}
