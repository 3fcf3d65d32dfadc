/*
 * Binds three views of Luck_RedBagFragment by resource id. The list, the refresh layout and the
 * empty-state image are each found in the source view and must exist with the expected type.
 * unbind nulls them and clears the stored target, so each instance can be unbound only once.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class Luck_RedBagFragment_ViewBinding implements Unbinder {
  private Luck_RedBagFragment target;

  @UiThread
  public Luck_RedBagFragment_ViewBinding(Luck_RedBagFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_RedBagFragment target = this.target;
    // Clearing target first turns a repeated unbind into this exception instead of a silent second
    // pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.img_enpty = null;
  }
}
