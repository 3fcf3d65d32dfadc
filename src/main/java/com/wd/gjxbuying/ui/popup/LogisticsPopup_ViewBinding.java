/*
 * Connects LogisticsPopup's list field to its view in the inflated layout, and unbind clears that
 * field again.
 */
package com.wd.gjxbuying.ui.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LogisticsPopup_ViewBinding implements Unbinder {
  private LogisticsPopup target;

  @UiThread
  public LogisticsPopup_ViewBinding(LogisticsPopup target, View source) {
    this.target = target;

    // Looks the RecyclerView up by id in the inflated layout and throws if it is missing or of
    // another type.
    target.logisticsPopupList = Utils.findRequiredViewAsType(source, R.id.logistics_popup_list, "field 'logisticsPopupList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsPopup target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logisticsPopupList = null;
  }
}
