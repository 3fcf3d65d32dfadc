/*
 * Attaches the number and time TextViews of a send_item row to a SendBuyAdapter.ListViewHolder,
 * then detaches them on unbind, which throws if called a second time.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SendBuyAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private SendBuyAdapter.ListViewHolder target;

  @UiThread
  public SendBuyAdapter$ListViewHolder_ViewBinding(SendBuyAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.txt_number = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txt_number'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendBuyAdapter.ListViewHolder target = this.target;
    // The first unbind nulls the target, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_number = null;
    target.txt_timer = null;
  }
}
