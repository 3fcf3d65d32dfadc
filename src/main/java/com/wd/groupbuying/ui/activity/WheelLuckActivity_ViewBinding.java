/*
 * Connects WheelLuckActivity's fields to the views of its layout, wires the close button, and
 * undoes all of it in unbind. The constructor looks up each required view by id under a root view,
 * checks its type, and stores it in the matching field of the activity. The close button also gets
 * a debouncing click listener that forwards to finish(View). Only that button's view is kept here,
 * so unbind can detach its listener after it clears every field and the target reference.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class WheelLuckActivity_ViewBinding implements Unbinder {
  private WheelLuckActivity target;

  /**
   * The close button as a plain View, kept only so unbind can remove the listener set on it.
   */
  private View titleCancelView;

  @UiThread
  public WheelLuckActivity_ViewBinding(WheelLuckActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window content;
    // the layout must already be set on the window or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WheelLuckActivity_ViewBinding(final WheelLuckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error, so a layout without title_cancel fails here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    // castView checks that the found view is an ImageButton and reports the same field name if it
    // is not.
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, then passes the clicked view
    // on to the activity's finish(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    // The remaining views need no listener, so each is found and type-checked in one call; a
    // missing id or a wrong type throws with the field name in the message.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.img_point = Utils.findRequiredViewAsType(source, R.id.img_point, "field 'img_point'", ImageView.class);
    // The field view_flipper is filled from the id view_dialog_my, so the layout id and the field
    // name differ here; txt_ratecounter below likewise comes from txt_rate.
    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_dialog_my, "field 'view_flipper'", ViewFlipper.class);
    target.txt_mulno = Utils.findRequiredViewAsType(source, R.id.txt_mulno, "field 'txt_mulno'", TextView.class);
    target.txt_multhree = Utils.findRequiredViewAsType(source, R.id.txt_multhree, "field 'txt_multhree'", TextView.class);
    target.txt_mulsix = Utils.findRequiredViewAsType(source, R.id.txt_mulsix, "field 'txt_mulsix'", TextView.class);
    target.txt_mulnine = Utils.findRequiredViewAsType(source, R.id.txt_mulnine, "field 'txt_mulnine'", TextView.class);
    target.img_pan = Utils.findRequiredViewAsType(source, R.id.img_pan, "field 'img_pan'", ImageView.class);
    target.txt_ratecounter = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_ratecounter'", TextView.class);
    // The three numbered groups of button, image and texts each come from ids that end in the same
    // number as the field.
    target.btn_goshop_1 = Utils.findRequiredViewAsType(source, R.id.btn_goshop_1, "field 'btn_goshop_1'", Button.class);
    target.btn_goshop_2 = Utils.findRequiredViewAsType(source, R.id.btn_goshop_2, "field 'btn_goshop_2'", Button.class);
    target.btn_goshop_3 = Utils.findRequiredViewAsType(source, R.id.btn_goshop_3, "field 'btn_goshop_3'", Button.class);
    target.img_luck_1 = Utils.findRequiredViewAsType(source, R.id.img_luck_1, "field 'img_luck_1'", ImageView.class);
    target.txt_luckname_1 = Utils.findRequiredViewAsType(source, R.id.txt_luckname_1, "field 'txt_luckname_1'", TextView.class);
    target.txt_luckprice_1 = Utils.findRequiredViewAsType(source, R.id.txt_luckprice_1, "field 'txt_luckprice_1'", TextView.class);
    target.txt_luckchance_1 = Utils.findRequiredViewAsType(source, R.id.txt_luckchance_1, "field 'txt_luckchance_1'", TextView.class);
    target.img_luck_2 = Utils.findRequiredViewAsType(source, R.id.img_luck_2, "field 'img_luck_2'", ImageView.class);
    target.txt_luckname_2 = Utils.findRequiredViewAsType(source, R.id.txt_luckname_2, "field 'txt_luckname_2'", TextView.class);
    target.txt_luckprice_2 = Utils.findRequiredViewAsType(source, R.id.txt_luckprice_2, "field 'txt_luckprice_2'", TextView.class);
    target.txt_luckchance_2 = Utils.findRequiredViewAsType(source, R.id.txt_luckchance_2, "field 'txt_luckchance_2'", TextView.class);
    target.img_luck_3 = Utils.findRequiredViewAsType(source, R.id.img_luck_3, "field 'img_luck_3'", ImageView.class);
    target.txt_luckname_3 = Utils.findRequiredViewAsType(source, R.id.txt_luckname_3, "field 'txt_luckname_3'", TextView.class);
    target.txt_luckprice_3 = Utils.findRequiredViewAsType(source, R.id.txt_luckprice_3, "field 'txt_luckprice_3'", TextView.class);
    target.txt_luckchance_3 = Utils.findRequiredViewAsType(source, R.id.txt_luckchance_3, "field 'txt_luckchance_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WheelLuckActivity target = this.target;
    // A second call throws because the first call already nulled the target; the target is copied
    // to a local first so the fields below can still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referencing its views once unbound.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.img_point = null;
    target.view_flipper = null;
    target.txt_mulno = null;
    target.txt_multhree = null;
    target.txt_mulsix = null;
    target.txt_mulnine = null;
    target.img_pan = null;
    target.txt_ratecounter = null;
    target.btn_goshop_1 = null;
    target.btn_goshop_2 = null;
    target.btn_goshop_3 = null;
    target.img_luck_1 = null;
    target.txt_luckname_1 = null;
    target.txt_luckprice_1 = null;
    target.txt_luckchance_1 = null;
    target.img_luck_2 = null;
    target.txt_luckname_2 = null;
    target.txt_luckprice_2 = null;
    target.txt_luckchance_2 = null;
    target.img_luck_3 = null;
    target.txt_luckname_3 = null;
    target.txt_luckprice_3 = null;
    target.txt_luckchance_3 = null;

    // Removing the listener breaks the view's link back to the activity, which the anonymous
    // listener holds through the captured target.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
