/*
 * Binds the activity's view fields. The constructors look up each id under a root view and assign
 * it, cast, to the matching field, and unbind sets every field back to null.
 * Utils.findRequiredViewAsType takes a field description for its error message, so a missing id or
 * wrong view type is reported at bind time with the field named.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MakeEverydayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the guard that rejects a second unbind.
   */
  private MakeEverydayActivity target;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole window.
   */
  @UiThread
  public MakeEverydayActivity_ViewBinding(MakeEverydayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeEverydayActivity_ViewBinding(MakeEverydayActivity target, View source) {
    this.target = target;

    // Each lookup is cast to the field's declared type. An id bound to another widget class would
    // fail here instead of at first use.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.txt_invition = Utils.findRequiredViewAsType(source, R.id.txt_invition, "field 'txt_invition'", TextView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.txt_3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_3'", TextView.class);
    target.txt_drawable = Utils.findRequiredViewAsType(source, R.id.txt_drawable, "field 'txt_drawable'", TextView.class);
    target.txt_friendcounter = Utils.findRequiredViewAsType(source, R.id.txt_friendcounter, "field 'txt_friendcounter'", TextView.class);
    target.txt_buycounter = Utils.findRequiredViewAsType(source, R.id.txt_buycounter, "field 'txt_buycounter'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_friendrepeat = Utils.findRequiredViewAsType(source, R.id.txt_friendrepeat, "field 'txt_friendrepeat'", TextView.class);
    target.txt_repeatcounter = Utils.findRequiredViewAsType(source, R.id.txt_repeatcounter, "field 'txt_repeatcounter'", TextView.class);
    target.txt_repeatprice = Utils.findRequiredViewAsType(source, R.id.txt_repeatprice, "field 'txt_repeatprice'", TextView.class);
    target.txt_commision = Utils.findRequiredViewAsType(source, R.id.txt_commision, "field 'txt_commision'", TextView.class);
    target.title_confirm = Utils.findRequiredViewAsType(source, R.id.title_confirm, "field 'title_confirm'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException. The reference is cleared before the fields, so the
   * error is raised even after a partial run.
   */
  @Override
  @CallSuper
  public void unbind() {
    MakeEverydayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the activity no longer holds the views
    // after unbinding.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.txt_invition = null;
    target.img_1 = null;
    target.txt_1 = null;
    target.img_2 = null;
    target.txt_2 = null;
    target.img_3 = null;
    target.txt_3 = null;
    target.txt_drawable = null;
    target.txt_friendcounter = null;
    target.txt_buycounter = null;
    target.txt_price = null;
    target.txt_friendrepeat = null;
    target.txt_repeatcounter = null;
    target.txt_repeatprice = null;
    target.txt_commision = null;
    target.title_confirm = null;
  }
}
