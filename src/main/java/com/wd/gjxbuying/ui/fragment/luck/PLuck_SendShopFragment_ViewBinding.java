/*
 * Binds four PLuck_SendShopFragment fields to views found under source by id, and clears them in
 * unbind. Because unbind nulls target first, a second call throws IllegalStateException.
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

public class PLuck_SendShopFragment_ViewBinding implements Unbinder {
  private PLuck_SendShopFragment target;

  @UiThread
  public PLuck_SendShopFragment_ViewBinding(PLuck_SendShopFragment target, View source) {
    this.target = target;

    // Field names differ from the ids they bind: joinUsList comes from money_list and
    // joinUsRefresh from money_refresh, so renaming either one must keep this mapping.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.rl_makemoney = Utils.findRequiredViewAsType(source, R.id.rl_makemoney, "field 'rl_makemoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PLuck_SendShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.img_enpty = null;
    target.rl_makemoney = null;
  }
}
