/*
 * Binds the four @BindView fields of Luck_SendShopFragment, including the rl_makemoney container,
 * by looking up their ids in the inflated view, and sets them back to null in unbind.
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

public class Luck_SendShopFragment_ViewBinding implements Unbinder {
  private Luck_SendShopFragment target;

  @UiThread
  public Luck_SendShopFragment_ViewBinding(Luck_SendShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.rl_makemoney = Utils.findRequiredViewAsType(source, R.id.rl_makemoney, "field 'rl_makemoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_SendShopFragment target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.img_enpty = null;
    target.rl_makemoney = null;
  }
}
