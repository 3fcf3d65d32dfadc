/*
 * Looks up the fifteen views of one list row and stores each in the matching field of a
 * TableViewHolder, then clears those fields again on unbind. The constructor does every lookup at
 * once against the row's source view. unbind first clears its own holder reference and then each
 * view field, so a second unbind call throws instead of passing quietly.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckgetFL_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private LuckgetFL_Adapter.TableViewHolder target;

  @UiThread
  public LuckgetFL_Adapter$TableViewHolder_ViewBinding(LuckgetFL_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the view
    // has another type, and puts the quoted field name in the message. A layout change that drops
    // or retypes any of these ids therefore fails here, at construction.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_openrefund = Utils.findRequiredViewAsType(source, R.id.txt_openrefund, "field 'txt_openrefund'", TextView.class);
    target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.txt_fl_status = Utils.findRequiredViewAsType(source, R.id.txt_fl_status, "field 'txt_fl_status'", TextView.class);
    target.txt_fl_rank = Utils.findRequiredViewAsType(source, R.id.txt_fl_rank, "field 'txt_fl_rank'", TextView.class);
    target.rl_to = Utils.findRequiredViewAsType(source, R.id.rl_to, "field 'rl_to'", RelativeLayout.class);
    target.line_ranks = Utils.findRequiredViewAsType(source, R.id.line_ranks, "field 'line_ranks'", LinearLayout.class);
    target.txt_createtime = Utils.findRequiredViewAsType(source, R.id.txt_createtime, "field 'txt_createtime'", TextView.class);
    target.txt_refund_price = Utils.findRequiredViewAsType(source, R.id.txt_refund_price, "field 'txt_refund_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckgetFL_Adapter.TableViewHolder target = this.target;
    // A second unbind ends here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the holder from retaining this row's views.
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_ruler = null;
    target.txt_refund = null;
    target.txt_openrefund = null;
    target.txt_qulity = null;
    target.txt_reword = null;
    target.txt_price = null;
    target.img_down = null;
    target.txt_fl_status = null;
    target.txt_fl_rank = null;
    target.rl_to = null;
    target.line_ranks = null;
    target.txt_createtime = null;
    target.txt_refund_price = null;
  }
}
