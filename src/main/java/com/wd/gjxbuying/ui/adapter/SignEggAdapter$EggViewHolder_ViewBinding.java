/*
 * Connects an EggViewHolder's fields to the views inside its row layout and later releases them.
 * The constructor, reached through ButterKnife.bind in the holder's constructor, looks up nineteen
 * ids within source and stores the matching Button, ImageView, TextView or RelativeLayout straight
 * into the holder's fields. These direct assignments work because those fields are package-private
 * and this class sits in the same package. unbind sets the same fields back to null, and a binding
 * can be released only once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SignEggAdapter$EggViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private SignEggAdapter.EggViewHolder target;

  /**
   * Each lookup searches only the views under source. It throws with the quoted field name if the
   * id is absent or the view is not the requested class, so a layout missing any of these ids
   * fails when the holder is created rather than at first use.
   */
  @UiThread
  public SignEggAdapter$EggViewHolder_ViewBinding(SignEggAdapter.EggViewHolder target,
      View source) {
    this.target = target;

    target.myself_info_confirm = Utils.findRequiredViewAsType(source, R.id.myself_info_confirm, "field 'myself_info_confirm'", Button.class);
    target.img_egg = Utils.findRequiredViewAsType(source, R.id.img_egg, "field 'img_egg'", ImageView.class);
    target.img_egg_1 = Utils.findRequiredViewAsType(source, R.id.img_egg_1, "field 'img_egg_1'", ImageView.class);
    target.img_egg_2 = Utils.findRequiredViewAsType(source, R.id.img_egg_2, "field 'img_egg_2'", ImageView.class);
    target.img_egg_3 = Utils.findRequiredViewAsType(source, R.id.img_egg_3, "field 'img_egg_3'", ImageView.class);
    target.img_egg_4 = Utils.findRequiredViewAsType(source, R.id.img_egg_4, "field 'img_egg_4'", ImageView.class);
    target.img_egg_5 = Utils.findRequiredViewAsType(source, R.id.img_egg_5, "field 'img_egg_5'", ImageView.class);
    target.img_egg_6 = Utils.findRequiredViewAsType(source, R.id.img_egg_6, "field 'img_egg_6'", ImageView.class);
    target.img_egg_7 = Utils.findRequiredViewAsType(source, R.id.img_egg_7, "field 'img_egg_7'", ImageView.class);
    target.txt_egg = Utils.findRequiredViewAsType(source, R.id.txt_egg, "field 'txt_egg'", TextView.class);
    target.txt_egg_1 = Utils.findRequiredViewAsType(source, R.id.txt_egg_1, "field 'txt_egg_1'", TextView.class);
    target.txt_egg_2 = Utils.findRequiredViewAsType(source, R.id.txt_egg_2, "field 'txt_egg_2'", TextView.class);
    target.txt_egg_3 = Utils.findRequiredViewAsType(source, R.id.txt_egg_3, "field 'txt_egg_3'", TextView.class);
    target.txt_egg_4 = Utils.findRequiredViewAsType(source, R.id.txt_egg_4, "field 'txt_egg_4'", TextView.class);
    target.txt_egg_5 = Utils.findRequiredViewAsType(source, R.id.txt_egg_5, "field 'txt_egg_5'", TextView.class);
    target.txt_egg_6 = Utils.findRequiredViewAsType(source, R.id.txt_egg_6, "field 'txt_egg_6'", TextView.class);
    target.txt_egg_7 = Utils.findRequiredViewAsType(source, R.id.txt_egg_7, "field 'txt_egg_7'", TextView.class);
    target.img_chai = Utils.findRequiredViewAsType(source, R.id.img_chai, "field 'img_chai'", ImageView.class);
    target.line_gotake = Utils.findRequiredViewAsType(source, R.id.line_gotake, "field 'line_gotake'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignEggAdapter.EggViewHolder target = this.target;
    // A second call finds null here and throws, so unbind is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled, so the holder is already detached while
    // the method finishes through the local copy.
    this.target = null;

    // Dropping these references lets the holder outlive its layout without keeping the views
    // reachable. Every field assigned in the constructor needs its line here.
    target.myself_info_confirm = null;
    target.img_egg = null;
    target.img_egg_1 = null;
    target.img_egg_2 = null;
    target.img_egg_3 = null;
    target.img_egg_4 = null;
    target.img_egg_5 = null;
    target.img_egg_6 = null;
    target.img_egg_7 = null;
    target.txt_egg = null;
    target.txt_egg_1 = null;
    target.txt_egg_2 = null;
    target.txt_egg_3 = null;
    target.txt_egg_4 = null;
    target.txt_egg_5 = null;
    target.txt_egg_6 = null;
    target.txt_egg_7 = null;
    target.img_chai = null;
    target.line_gotake = null;
  }
}
