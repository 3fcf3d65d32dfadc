/*
 * Binds MakeMoneyFragment's title bar, pager and tab layout. The constructor finds each required
 * view in the given root, casts it to the field's type and assigns it. unbind nulls those same
 * five fields once and throws if called again.
 */
package com.wd.groupbuying.ui.fragment;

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
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private MakeMoneyFragment target;

  @UiThread
  public MakeMoneyFragment_ViewBinding(MakeMoneyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. A layout lacking any of
    // these five views therefore fails here rather than later, when onCreateView uses the fields.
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
    // target is read and cleared before the fields are nulled, so only the first unbind reaches
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.titleCancel = null;
    target.titleText = null;
    target.makeMoneyPager = null;
    target.makeMoneyTabLayout = null;
  }
}
