/*
 * Links the fragment's pager and tab layout fields to views in its inflated layout, and clears
 * them again. The constructor fails if either id is missing. unbind sets both fields to null and
 * can run only once.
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

public class Luck_Red_NewFragment_ViewBinding implements Unbinder {
  private Luck_Red_NewFragment target;

  @UiThread
  public Luck_Red_NewFragment_ViewBinding(Luck_Red_NewFragment target, View source) {
    this.target = target;

    target.makeMoneyPager = Utils.findRequiredViewAsType(source, R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
    target.makeMoneyTabLayout = Utils.findRequiredViewAsType(source, R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_Red_NewFragment target = this.target;
    // A second call finds target already null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.makeMoneyPager = null;
    target.makeMoneyTabLayout = null;
  }
}
