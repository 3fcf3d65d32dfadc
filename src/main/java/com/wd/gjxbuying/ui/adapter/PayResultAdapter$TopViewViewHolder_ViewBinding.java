/*
 * Binds the seven views of the pay-result header to the TopViewViewHolder fields by resource id
 * and clears them on unbind. The constructor throws as soon as an id is absent or has the wrong
 * view type, and a second unbind throws too.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class PayResultAdapter$TopViewViewHolder_ViewBinding implements Unbinder {
  private PayResultAdapter.TopViewViewHolder target;

  @UiThread
  public PayResultAdapter$TopViewViewHolder_ViewBinding(
      PayResultAdapter.TopViewViewHolder target, View source) {
    this.target = target;

    // Field names differ from the ids: top_left_text goes to mShowOrder and top_right_text goes to
    // mMakeMoney.
    target.mShowOrder = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'mShowOrder'", TextView.class);
    target.mMakeMoney = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'mMakeMoney'", TextView.class);
    // top_status_img and top_status_text land in mIcon and mStatus.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.top_status_img, "field 'mIcon'", ImageView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.top_status_text, "field 'mStatus'", TextView.class);
    target.top_hint = Utils.findRequiredViewAsType(source, R.id.top_hint, "field 'top_hint'", TextView.class);
    target.back_to_main = Utils.findRequiredViewAsType(source, R.id.back_to_main, "field 'back_to_main'", TextView.class);
    target.top_serch_info = Utils.findRequiredViewAsType(source, R.id.top_serch_info, "field 'top_serch_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultAdapter.TopViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the check above.
    this.target = null;

    target.mShowOrder = null;
    target.mMakeMoney = null;
    target.mIcon = null;
    target.mStatus = null;
    target.top_hint = null;
    target.back_to_main = null;
    target.top_serch_info = null;
  }
}
