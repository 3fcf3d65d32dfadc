/*
 * Connects JoinUserActivity's five bound fields to the views with matching ids under a root view.
 * unbind nulls those fields again. No listeners are attached here, because the activity wires its
 * own back button.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;

public class JoinUserActivity_ViewBinding implements Unbinder {
  private JoinUserActivity target;

  @UiThread
  public JoinUserActivity_ViewBinding(JoinUserActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinUserActivity_ViewBinding(JoinUserActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or of another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'root'", RelativeLayout.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.makeMoneyPager = Utils.findRequiredViewAsType(source, R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
    target.makeMoneyTabLayout = Utils.findRequiredViewAsType(source, R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinUserActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleCancel = null;
    target.titleText = null;
    target.makeMoneyPager = null;
    target.makeMoneyTabLayout = null;
  }
}
