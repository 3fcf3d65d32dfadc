/*
 * Binds the MakeMoneyFragment layout to its five annotated fields: title bar root, cancel button,
 * title text, view pager and tab layout. Lookups fail on a missing id, and unbind nulls the same
 * fields once.
 */
package com.wd.gjxbuying.ui.fragment;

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

public class MakeMoneyFragment_ViewBinding implements Unbinder {
  private MakeMoneyFragment target;

  @UiThread
  public MakeMoneyFragment_ViewBinding(MakeMoneyFragment target) {
    // Searches the target window's decor view, so the title bar and pager ids must be present in
    // that window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyFragment_ViewBinding(MakeMoneyFragment target, View source) {
    // Fields are filled in declaration order; a missing id stops binding at that lookup and leaves
    // the later fields unset.
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'root'", RelativeLayout.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.makeMoneyPager = Utils.findRequiredViewAsType(source, R.id.make_money_pager, "field 'makeMoneyPager'", ViewPager.class);
    target.makeMoneyTabLayout = Utils.findRequiredViewAsType(source, R.id.make_money_tab_layout, "field 'makeMoneyTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleCancel = null;
    target.titleText = null;
    target.makeMoneyPager = null;
    target.makeMoneyTabLayout = null;
  }
}
