/*
 * Binds Luck_FLMain_NewFragment's pager and tab bar by id from a root view and clears them again
 * on unbind.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wd.gjxbuying.R;

public class Luck_FLMain_NewFragment_ViewBinding implements Unbinder {
  private Luck_FLMain_NewFragment target;

  @UiThread
  public Luck_FLMain_NewFragment_ViewBinding(Luck_FLMain_NewFragment target, View source) {
    this.target = target;

    // The source view must contain both ids with these types, or construction throws
    // IllegalStateException.
    target.makeMoneyPager = Utils.findRequiredViewAsType(source,
            R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
    target.makeMoneyTabLayout = Utils.findRequiredViewAsType(source,
            R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() call finds target already null and throws.
    Luck_FLMain_NewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.makeMoneyPager = null;
    target.makeMoneyTabLayout = null;
  }
}
