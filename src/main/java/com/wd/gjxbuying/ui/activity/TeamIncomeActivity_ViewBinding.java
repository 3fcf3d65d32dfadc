/*
 * Connects each view field of TeamIncomeActivity to the layout view with the same ID, and sets
 * those fields back to null on unbind. The one-argument constructor searches the activity's window
 * decor view, while the two-argument one searches a root it is given. A lookup fails at bind time
 * if an ID is missing or the view has a different type. unbind can run only once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class TeamIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the binding as cleared.
   */
  private TeamIncomeActivity target;

  @UiThread
  public TeamIncomeActivity_ViewBinding(TeamIncomeActivity target) {
    // The decor view covers the whole window, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamIncomeActivity_ViewBinding(TeamIncomeActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the ID is absent or the view
    // has a different type.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_incomerank = Utils.findRequiredViewAsType(source, R.id.txt_incomerank, "field 'txt_incomerank'", TextView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_level = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txt_level'", TextView.class);
    target.txt_ztfriend = Utils.findRequiredViewAsType(source, R.id.txt_ztfriend, "field 'txt_ztfriend'", TextView.class);
    target.txt_tdcy = Utils.findRequiredViewAsType(source, R.id.txt_tdcy, "field 'txt_tdcy'", TextView.class);
    target.txt_ztsy = Utils.findRequiredViewAsType(source, R.id.txt_ztsy, "field 'txt_ztsy'", TextView.class);
    target.txt_tdsy = Utils.findRequiredViewAsType(source, R.id.txt_tdsy, "field 'txt_tdsy'", TextView.class);
    target.zjsy = Utils.findRequiredViewAsType(source, R.id.zjsy, "field 'zjsy'", TextView.class);
    target.txt_drawable = Utils.findRequiredViewAsType(source, R.id.txt_drawable, "field 'txt_drawable'", TextView.class);
    target.gowithdraw = Utils.findRequiredViewAsType(source, R.id.gowithdraw, "field 'gowithdraw'", TextView.class);
    target.withdraw_but = Utils.findRequiredViewAsType(source, R.id.withdraw_but, "field 'withdraw_but'", TextView.class);
    target.txt_invite = Utils.findRequiredViewAsType(source, R.id.txt_invite, "field 'txt_invite'", TextView.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
    // The refresh layout is bound like the others; initData later attaches its refresh listener.
    target.smartrefresh = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamIncomeActivity target = this.target;
    // A second call throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null means the activity no longer holds references to these views
    // after unbinding.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.txt_ruler = null;
    target.txt_incomerank = null;
    target.img_logo = null;
    target.txt_name = null;
    target.txt_level = null;
    target.txt_ztfriend = null;
    target.txt_tdcy = null;
    target.txt_ztsy = null;
    target.txt_tdsy = null;
    target.zjsy = null;
    target.txt_drawable = null;
    target.gowithdraw = null;
    target.withdraw_but = null;
    target.txt_invite = null;
    target.title_confirm_layout = null;
    target.smartrefresh = null;
  }
}
