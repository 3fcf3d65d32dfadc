/*
 * Looks up each view of a TableViewHolder row in its inflated layout by resource id and stores it
 * in the holder's matching field, then clears those fields again on unbind. The constructor does
 * every lookup at once and throws as soon as an id is absent or its view has another type, so the
 * layout must contain all thirteen views. unbind may run only once, and the target reference is
 * what records whether the bindings are still live.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class PLuckMe_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private PLuckMe_Adapter.TableViewHolder target;

  @UiThread
  public PLuckMe_Adapter$TableViewHolder_ViewBinding(PLuckMe_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field only for the error message thrown when the view is missing
    // or of the wrong class.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_openrefund = Utils.findRequiredViewAsType(source, R.id.txt_openrefund, "field 'txt_openrefund'", TextView.class);
    target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.txt_pro = Utils.findRequiredViewAsType(source, R.id.txt_pro, "field 'txt_pro'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PLuckMe_Adapter.TableViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the holder and any later
    // unbind call hits the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_ruler = null;
    target.txt_refund = null;
    target.txt_openrefund = null;
    target.txt_qulity = null;
    target.txt_reword = null;
    target.txt_price = null;
    target.rl_to = null;
    target.txt_timer = null;
    target.txt_pro = null;
    target.progree_conter = null;
    target.txt_status = null;
  }
}
