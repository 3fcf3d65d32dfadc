/*
 * ButterKnife binding for AccounterWriteAdapter.ViewHolder. The constructor finds seven views by
 * id in a row view and assigns them to the holder's fields. unbind clears those fields again and
 * allows only one call.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class AccounterWriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccounterWriteAdapter.ViewHolder target;

  @UiThread
  public AccounterWriteAdapter$ViewHolder_ViewBinding(AccounterWriteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row layout lacks the id or the view has a different
    // type; the quoted field text names the field in that error.
    target.tv_to_top = Utils.findRequiredViewAsType(source, R.id.address_to_top, "field 'tv_to_top'", TextView.class);
    target.tv_to_change = Utils.findRequiredViewAsType(source, R.id.address_to_change, "field 'tv_to_change'", TextView.class);
    target.tv_to_delete = Utils.findRequiredViewAsType(source, R.id.address_to_delete, "field 'tv_to_delete'", TextView.class);
    target.btn_to_default = Utils.findRequiredViewAsType(source, R.id.btn_default_address, "field 'btn_to_default'", RadioButton.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_write_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_address_number = Utils.findRequiredViewAsType(source, R.id.tv_write_address_number, "field 'tv_address_number'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_write_address_info, "field 'tv_address_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccounterWriteAdapter.ViewHolder target = this.target;
    // target is nulled at the first unbind, so a second call fails here instead of clearing an
    // already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tv_to_top = null;
    target.tv_to_change = null;
    target.tv_to_delete = null;
    target.btn_to_default = null;
    target.tv_address_name = null;
    target.tv_address_number = null;
    target.tv_address_info = null;
  }
}
