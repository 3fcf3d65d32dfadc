/*
 * Binds four views of Luck_OrderFragment by resource id. The constructor finds each view in the
 * source view and stores it in a fixed target field. Each lookup fails if the id is missing or the
 * view has the wrong type. unbind nulls those fields and clears the stored target, so each
 * instance can be unbound only once.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class Luck_OrderFragment_ViewBinding implements Unbinder {
  private Luck_OrderFragment target;

  @UiThread
  public Luck_OrderFragment_ViewBinding(Luck_OrderFragment target, View source) {
    this.target = target;

    // The quoted field text is used in the error report if the view cannot be found or cast.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.rl_makemoney_1 = Utils.findRequiredViewAsType(source, R.id.rl_makemoney_1, "field 'rl_makemoney_1'", LinearLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_OrderFragment target = this.target;
    // target is cleared before the fields are nulled, so a second call stops here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.rl_makemoney_1 = null;
    target.img_enpty = null;
  }
}
