/*
 * Looks up views by resource id and writes each into a field of a MakeRefundActivity, then sets
 * those fields back to null when unbind is called. The two-argument constructor does every lookup
 * at once, and the one-argument form searches the activity's own window. Between the two steps the
 * binding keeps the activity in target. unbind may run only once, because it clears target and a
 * second call throws.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * Implements ButterKnife's Unbinder so the activity can keep this object and release its view
 * references later through one unbind call. It writes straight into the activity's fields, so
 * those fields must be visible from this package.
 */
public class MakeRefundActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A null here marks the bindings as already
   * cleared.
   */
  private MakeRefundActivity target;

  /**
   * Searches the whole window decor view. The activity's layout must therefore already be set with
   * setContentView, or the required lookups find nothing and throw.
   */
  @UiThread
  public MakeRefundActivity_ViewBinding(MakeRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field in one pass. The first view that is missing or of the wrong class aborts
   * construction with an exception, leaving the fields before it set and the rest untouched.
   */
  @UiThread
  public MakeRefundActivity_ViewBinding(MakeRefundActivity target, View source) {
    // Stored before any lookup so that unbind has an activity to clear.
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result to the given class.
    // If no view has that id, or it is of another class, it throws IllegalStateException. The
    // quoted text names the field in that message so a failure points to the right binding.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.icon_name = Utils.findRequiredViewAsType(source, R.id.icon_name, "field 'icon_name'", TextView.class);
    target.txt_drawrecord = Utils.findRequiredViewAsType(source, R.id.txt_drawrecord, "field 'txt_drawrecord'", TextView.class);
    target.title_root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'title_root'", RelativeLayout.class);
    // Three parallel groups follow, suffixed _1, _2 and _3. Each has an image, a name, a price,
    // three user images with three user names, a txt_mong text and a buy button, so the layout
    // must contain all three sets of ids.
    target.img_shop_1 = Utils.findRequiredViewAsType(source, R.id.img_shop_1, "field 'img_shop_1'", ImageView.class);
    target.txt_shopname_1 = Utils.findRequiredViewAsType(source, R.id.txt_shopname_1, "field 'txt_shopname_1'", TextView.class);
    target.txt_shopprice_1 = Utils.findRequiredViewAsType(source, R.id.txt_shopprice_1, "field 'txt_shopprice_1'", TextView.class);
    // In names such as img_user_img_1_2, the first number selects the group and the second the
    // slot within it: group 1, slot 2.
    target.img_user_img_1_1 = Utils.findRequiredViewAsType(source, R.id.img_user_img_1_1, "field 'img_user_img_1_1'", ImageView.class);
    target.img_user_img_1_2 = Utils.findRequiredViewAsType(source, R.id.img_user_img_1_2, "field 'img_user_img_1_2'", ImageView.class);
    target.img_user_img_1_3 = Utils.findRequiredViewAsType(source, R.id.img_user_img_1_3, "field 'img_user_img_1_3'", ImageView.class);
    target.txt_user_name_1_1 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_1_1, "field 'txt_user_name_1_1'", TextView.class);
    target.txt_user_name_1_2 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_1_2, "field 'txt_user_name_1_2'", TextView.class);
    target.txt_user_name_1_3 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_1_3, "field 'txt_user_name_1_3'", TextView.class);
    target.txt_mong_1 = Utils.findRequiredViewAsType(source, R.id.txt_mong_1, "field 'txt_mong_1'", TextView.class);
    target.btn_buy_1 = Utils.findRequiredViewAsType(source, R.id.btn_buy_1, "field 'btn_buy_1'", Button.class);
    target.img_shop_2 = Utils.findRequiredViewAsType(source, R.id.img_shop_2, "field 'img_shop_2'", ImageView.class);
    target.txt_shopname_2 = Utils.findRequiredViewAsType(source, R.id.txt_shopname_2, "field 'txt_shopname_2'", TextView.class);
    target.txt_shopprice_2 = Utils.findRequiredViewAsType(source, R.id.txt_shopprice_2, "field 'txt_shopprice_2'", TextView.class);
    target.img_user_img_2_1 = Utils.findRequiredViewAsType(source, R.id.img_user_img_2_1, "field 'img_user_img_2_1'", ImageView.class);
    target.img_user_img_2_2 = Utils.findRequiredViewAsType(source, R.id.img_user_img_2_2, "field 'img_user_img_2_2'", ImageView.class);
    target.img_user_img_2_3 = Utils.findRequiredViewAsType(source, R.id.img_user_img_2_3, "field 'img_user_img_2_3'", ImageView.class);
    target.txt_user_name_2_1 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_2_1, "field 'txt_user_name_2_1'", TextView.class);
    target.txt_user_name_2_2 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_2_2, "field 'txt_user_name_2_2'", TextView.class);
    target.txt_user_name_2_3 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_2_3, "field 'txt_user_name_2_3'", TextView.class);
    target.txt_mong_2 = Utils.findRequiredViewAsType(source, R.id.txt_mong_2, "field 'txt_mong_2'", TextView.class);
    target.btn_buy_2 = Utils.findRequiredViewAsType(source, R.id.btn_buy_2, "field 'btn_buy_2'", Button.class);
    target.img_shop_3 = Utils.findRequiredViewAsType(source, R.id.img_shop_3, "field 'img_shop_3'", ImageView.class);
    target.txt_shopname_3 = Utils.findRequiredViewAsType(source, R.id.txt_shopname_3, "field 'txt_shopname_3'", TextView.class);
    target.txt_shopprice_3 = Utils.findRequiredViewAsType(source, R.id.txt_shopprice_3, "field 'txt_shopprice_3'", TextView.class);
    target.img_user_img_3_1 = Utils.findRequiredViewAsType(source, R.id.img_user_img_3_1, "field 'img_user_img_3_1'", ImageView.class);
    target.img_user_img_3_2 = Utils.findRequiredViewAsType(source, R.id.img_user_img_3_2, "field 'img_user_img_3_2'", ImageView.class);
    target.img_user_img_3_3 = Utils.findRequiredViewAsType(source, R.id.img_user_img_3_3, "field 'img_user_img_3_3'", ImageView.class);
    target.txt_user_name_3_1 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_3_1, "field 'txt_user_name_3_1'", TextView.class);
    target.txt_user_name_3_2 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_3_2, "field 'txt_user_name_3_2'", TextView.class);
    target.txt_user_name_3_3 = Utils.findRequiredViewAsType(source, R.id.txt_user_name_3_3, "field 'txt_user_name_3_3'", TextView.class);
    target.txt_mong_3 = Utils.findRequiredViewAsType(source, R.id.txt_mong_3, "field 'txt_mong_3'", TextView.class);
    target.btn_buy_3 = Utils.findRequiredViewAsType(source, R.id.btn_buy_3, "field 'btn_buy_3'", Button.class);
    // From here on the views stand outside the three numbered groups, except the lock texts,
    // content layouts and invite layouts further down, which repeat the 1 to 3 numbering.
    target.txt_makemoney = Utils.findRequiredViewAsType(source, R.id.txt_makemoney, "field 'txt_makemoney'", TextView.class);
    target.txt_supportmoney = Utils.findRequiredViewAsType(source, R.id.txt_supportmoney, "field 'txt_supportmoney'", TextView.class);
    target.btn_buy_draw = Utils.findRequiredViewAsType(source, R.id.btn_buy_draw, "field 'btn_buy_draw'", Button.class);
    target.btn_buy_invite = Utils.findRequiredViewAsType(source, R.id.btn_buy_invite, "field 'btn_buy_invite'", Button.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
    target.txt_txt_lock_1 = Utils.findRequiredViewAsType(source, R.id.txt_txt_lock_1, "field 'txt_txt_lock_1'", TextView.class);
    target.txt_txt_lock_2 = Utils.findRequiredViewAsType(source, R.id.txt_txt_lock_2, "field 'txt_txt_lock_2'", TextView.class);
    // The field name and the resource id differ in form here, so renaming either side means
    // checking this line by hand rather than by pattern.
    target.txt_txt_lock_3 = Utils.findRequiredViewAsType(source, R.id.txt_lock_3, "field 'txt_txt_lock_3'", TextView.class);
    // Lookup order has no effect on the result, because each field is set from its own id. Listing
    // _3 before _2 changes nothing.
    target.rl_content_1 = Utils.findRequiredViewAsType(source, R.id.rl_content_1, "field 'rl_content_1'", RelativeLayout.class);
    target.rl_content_3 = Utils.findRequiredViewAsType(source, R.id.rl_content_3, "field 'rl_content_3'", RelativeLayout.class);
    target.rl_content_2 = Utils.findRequiredViewAsType(source, R.id.rl_content_2, "field 'rl_content_2'", RelativeLayout.class);
    target.line_invite_1 = Utils.findRequiredViewAsType(source, R.id.line_invite_1, "field 'line_invite_1'", LinearLayout.class);
    target.line_invite_2 = Utils.findRequiredViewAsType(source, R.id.line_invite_2, "field 'line_invite_2'", LinearLayout.class);
    target.line_invite_3 = Utils.findRequiredViewAsType(source, R.id.line_invite_3, "field 'line_invite_3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fields below are still reached
    // through the local reference.
    MakeRefundActivity target = this.target;
    // Guards against a second call. After the first unbind target is null, so calling again fails
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the activity even though the field
    // resets follow.
    this.target = null;

    // Resets each field assigned in the constructor, one for one, so neither the activity nor this
    // binding keeps a reference to any of these views. A field added to the constructor needs a
    // matching reset here.
    target.titleCancel = null;
    target.title_text = null;
    target.img_icon = null;
    target.icon_name = null;
    target.txt_drawrecord = null;
    target.title_root = null;
    target.img_shop_1 = null;
    target.txt_shopname_1 = null;
    target.txt_shopprice_1 = null;
    target.img_user_img_1_1 = null;
    target.img_user_img_1_2 = null;
    target.img_user_img_1_3 = null;
    target.txt_user_name_1_1 = null;
    target.txt_user_name_1_2 = null;
    target.txt_user_name_1_3 = null;
    target.txt_mong_1 = null;
    target.btn_buy_1 = null;
    target.img_shop_2 = null;
    target.txt_shopname_2 = null;
    target.txt_shopprice_2 = null;
    target.img_user_img_2_1 = null;
    target.img_user_img_2_2 = null;
    target.img_user_img_2_3 = null;
    target.txt_user_name_2_1 = null;
    target.txt_user_name_2_2 = null;
    target.txt_user_name_2_3 = null;
    target.txt_mong_2 = null;
    target.btn_buy_2 = null;
    target.img_shop_3 = null;
    target.txt_shopname_3 = null;
    target.txt_shopprice_3 = null;
    target.img_user_img_3_1 = null;
    target.img_user_img_3_2 = null;
    target.img_user_img_3_3 = null;
    target.txt_user_name_3_1 = null;
    target.txt_user_name_3_2 = null;
    target.txt_user_name_3_3 = null;
    target.txt_mong_3 = null;
    target.btn_buy_3 = null;
    target.txt_makemoney = null;
    target.txt_supportmoney = null;
    target.btn_buy_draw = null;
    target.btn_buy_invite = null;
    target.title_confirm_layout = null;
    target.txt_txt_lock_1 = null;
    target.txt_txt_lock_2 = null;
    target.txt_txt_lock_3 = null;
    // Mirrors the constructor's order, with _3 before _2. Order matters only in that the set of
    // fields cleared must match the set bound.
    target.rl_content_1 = null;
    target.rl_content_3 = null;
    target.rl_content_2 = null;
    target.line_invite_1 = null;
    target.line_invite_2 = null;
    target.line_invite_3 = null;
  }
}
