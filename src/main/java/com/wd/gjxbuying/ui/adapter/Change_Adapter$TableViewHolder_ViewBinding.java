/*
 * Finds the seven views of a Change_Adapter product row in the source view and assigns them to the
 * holder's fields, then clears all of them on unbind. Each lookup fails with the quoted field name
 * if the id is absent or the view is not of the requested class. The holder is referenced only
 * until the first unbind, and a second unbind throws.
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

public class Change_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  private Change_Adapter.TableViewHolder target;

  @UiThread
  public Change_Adapter$TableViewHolder_ViewBinding(Change_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // txt_qulity and txt_fqnum are still looked up as required views even though Change_Adapter
    // hides them on every bind, so the item_luckme_item layout must still contain them.
    target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
    target.txt_fqnum = Utils.findRequiredViewAsType(source, R.id.txt_fqnum, "field 'txt_fqnum'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Change_Adapter.TableViewHolder target = this.target;
    // Checking and nulling target first makes unbind run once only and drops the holder reference
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_qulity = null;
    target.txt_fqnum = null;
    target.txt_reword = null;
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_price = null;
    target.txt_refund = null;
  }
}
