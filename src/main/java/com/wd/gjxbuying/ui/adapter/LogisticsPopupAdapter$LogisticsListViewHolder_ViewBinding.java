/*
 * Fills the four view fields of a LogisticsPopupAdapter row holder by finding each id in the row
 * view and casting it to the declared widget type, and clears them again in unbind. The
 * constructor must run before the holder's fields are read, and unbind may run only once after it.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * 功能: 物流弹窗适配器配置 <br>
 */
public class LogisticsPopupAdapter$LogisticsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; it becomes null after unbind, which is how a
   * repeated call is detected.
   */
  private LogisticsPopupAdapter.LogisticsListViewHolder target;

  @UiThread
  public LogisticsPopupAdapter$LogisticsListViewHolder_ViewBinding(
      LogisticsPopupAdapter.LogisticsListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row view or names a view of another type,
    // and the message names the field.
    target.layout = Utils.findRequiredViewAsType(source, R.id.logistics_popup_shop_layout, "field 'layout'", ConstraintLayout.class);
    target.logisticsPopupShopIcon = Utils.findRequiredViewAsType(source, R.id.logistics_popup_shop_icon, "field 'logisticsPopupShopIcon'", ImageView.class);
    target.logisticsPopupShopName = Utils.findRequiredViewAsType(source, R.id.logistics_popup_shop_name, "field 'logisticsPopupShopName'", TextView.class);
    target.logisticsPopupLogName = Utils.findRequiredViewAsType(source, R.id.logistics_popup_log_name, "field 'logisticsPopupLogName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPopupAdapter.LogisticsListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.logisticsPopupShopIcon = null;
    target.logisticsPopupShopName = null;
    target.logisticsPopupLogName = null;
  }
}
