/*
 * Binds the thirty view fields of the profile header holder by id lookups in the header view, and
 * nulls them again on unbind. Lookups run in the order written, on the UI thread, and a missing or
 * mistyped id stops the constructor at that field. Unbind clears the target before the fields, so
 * only the first call succeeds and a repeat throws IllegalStateException.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MyselfAdapter$MySelfTopViewHolder_ViewBinding implements Unbinder {
  private MyselfAdapter.MySelfTopViewHolder target;

  @UiThread
  public MyselfAdapter$MySelfTopViewHolder_ViewBinding(MyselfAdapter.MySelfTopViewHolder target,
      View source) {
    this.target = target;

    // Several field names differ from their ids, as setting for myself_setting or withdrew for
    // myself_to_withdraw; the quoted description uses the field name, which is what an error
    // message will show.
    target.setting = Utils.findRequiredViewAsType(source, R.id.myself_setting, "field 'setting'", ImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.myself_user_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.myself_user_name, "field 'name'", TextView.class);
    // Containers such as user_info are bound as LinearLayout, so the layout element for each such
    // id must be that class or a subclass, not just any ViewGroup.
    target.user_info = Utils.findRequiredViewAsType(source, R.id.myself_user_info_layout, "field 'user_info'", LinearLayout.class);
    target.user_info_arrow = Utils.findRequiredViewAsType(source, R.id.myself_user_info_arrow, "field 'user_info_arrow'", ImageView.class);
    target.all_order = Utils.findRequiredViewAsType(source, R.id.myself_all_order, "field 'all_order'", TextView.class);
    target.order_delivered = Utils.findRequiredViewAsType(source, R.id.myself_delivered_layout, "field 'order_delivered'", LinearLayout.class);
    target.order_received = Utils.findRequiredViewAsType(source, R.id.myself_received_layout, "field 'order_received'", LinearLayout.class);
    target.order_completed = Utils.findRequiredViewAsType(source, R.id.myself_completed_layout, "field 'order_completed'", LinearLayout.class);
    target.order_evaluation = Utils.findRequiredViewAsType(source, R.id.myself_evaluation_layout, "field 'order_evaluation'", LinearLayout.class);
    target.income_money = Utils.findRequiredViewAsType(source, R.id.myself_income_money, "field 'income_money'", TextView.class);
    target.withdrew = Utils.findRequiredViewAsType(source, R.id.myself_to_withdraw, "field 'withdrew'", TextView.class);
    // myself_income_layout and myself_order_layout are ConstraintLayout fields; the adapter makes
    // the income layout visible when no user data is present.
    target.myself_income_layout = Utils.findRequiredViewAsType(source, R.id.myself_income_layout, "field 'myself_income_layout'", ConstraintLayout.class);
    target.order_after = Utils.findRequiredViewAsType(source, R.id.myself_order_after_layout, "field 'order_after'", LinearLayout.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.myself_service_layout, "field 'service'", LinearLayout.class);
    target.invite_user = Utils.findRequiredViewAsType(source, R.id.myself_invite_user_layout, "field 'invite_user'", LinearLayout.class);
    target.order_location = Utils.findRequiredViewAsType(source, R.id.myself_order_location_layout, "field 'order_location'", LinearLayout.class);
    // txt_Id keeps the capital letter of its id, and field and id must match in the lookup exactly
    // as written.
    target.txt_Id = Utils.findRequiredViewAsType(source, R.id.txt_Id, "field 'txt_Id'", TextView.class);
    target.txt_edit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txt_edit'", TextView.class);
    target.myself_order_layout = Utils.findRequiredViewAsType(source, R.id.myself_order_layout, "field 'myself_order_layout'", ConstraintLayout.class);
    target.line_income_layout = Utils.findRequiredViewAsType(source, R.id.line_income_layout, "field 'line_income_layout'", LinearLayout.class);
    // The four fund text views are filled by the adapter only when a Personinfo_Bean has been
    // supplied.
    target.txt_fund_1 = Utils.findRequiredViewAsType(source, R.id.txt_fund_1, "field 'txt_fund_1'", TextView.class);
    target.txt_fund_2 = Utils.findRequiredViewAsType(source, R.id.txt_fund_2, "field 'txt_fund_2'", TextView.class);
    target.txt_fund_3 = Utils.findRequiredViewAsType(source, R.id.txt_fund_3, "field 'txt_fund_3'", TextView.class);
    target.txt_fund_4 = Utils.findRequiredViewAsType(source, R.id.txt_fund_4, "field 'txt_fund_4'", TextView.class);
    // rl_my is the one RelativeLayout field; rl_my and line_1 through line_4 act as click targets
    // in the adapter.
    target.rl_my = Utils.findRequiredViewAsType(source, R.id.rl_my, "field 'rl_my'", RelativeLayout.class);
    target.line_1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line_1'", LinearLayout.class);
    target.line_2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line_2'", LinearLayout.class);
    target.line_3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'line_3'", LinearLayout.class);
    target.line_4 = Utils.findRequiredViewAsType(source, R.id.line_4, "field 'line_4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfAdapter.MySelfTopViewHolder target = this.target;
    // The null check makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what arms the null check for any later call.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so adding a field means
    // adding it in both places.
    target.setting = null;
    target.icon = null;
    target.name = null;
    target.user_info = null;
    target.user_info_arrow = null;
    target.all_order = null;
    target.order_delivered = null;
    target.order_received = null;
    target.order_completed = null;
    target.order_evaluation = null;
    target.income_money = null;
    target.withdrew = null;
    target.myself_income_layout = null;
    target.order_after = null;
    target.service = null;
    target.invite_user = null;
    target.order_location = null;
    target.txt_Id = null;
    target.txt_edit = null;
    target.myself_order_layout = null;
    target.line_income_layout = null;
    target.txt_fund_1 = null;
    target.txt_fund_2 = null;
    target.txt_fund_3 = null;
    target.txt_fund_4 = null;
    target.rl_my = null;
    target.line_1 = null;
    target.line_2 = null;
    target.line_3 = null;
    target.line_4 = null;
  }
}
