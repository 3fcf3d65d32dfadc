/*
 * Connects BillInfoActivity's annotated fields and click handlers to views in its layout, and
 * releases them again in unbind. The constructor looks up each id under the source view, casts it
 * to the field's type and assigns it. It wires title_cancel to finish(View) and
 * history_bill_info_layout to historyBillInfo(View), and keeps those two clicked views so unbind
 * can detach their listeners.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class BillInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail.
   */
  private BillInfoActivity target;

  private View view2131231954;

  private View view2131231090;

  @UiThread
  public BillInfoActivity_ViewBinding(BillInfoActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillInfoActivity_ViewBinding(final BillInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing, naming the field and
    // method that need it.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view2131231954 = view;
    // The debouncing listener drops a click that arrives before a previous one has been handled,
    // so a fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.bill_info_money, "field 'money'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.bill_info_status, "field 'status'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.bill_info_account, "field 'account'", TextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.bill_info_create_time, "field 'createTime'", TextView.class);
    target.successTime = Utils.findRequiredViewAsType(source, R.id.bill_info_status3_time, "field 'successTime'", TextView.class);
    target.bill_info_status2 = Utils.findRequiredViewAsType(source, R.id.bill_info_status2, "field 'bill_info_status2'", TextView.class);
    target.bill_info_status3 = Utils.findRequiredViewAsType(source, R.id.bill_info_status3, "field 'bill_info_status3'", TextView.class);
    target.bill_info_img2 = Utils.findRequiredViewAsType(source, R.id.bill_info_img2, "field 'bill_info_img2'", ImageView.class);
    target.bill_info_img3 = Utils.findRequiredViewAsType(source, R.id.bill_info_img3, "field 'bill_info_img3'", ImageView.class);
    target.bill_info_img1 = Utils.findRequiredViewAsType(source, R.id.bill_info_img1, "field 'bill_info_img1'", ImageView.class);
    // This view has no field, only the click handler, so it is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.history_bill_info_layout, "method 'historyBillInfo'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyBillInfo(p0);
      }
    });
    // Each lookup is required, so all four views are found and the list keeps the order progress1
    // to progress4.
    target.progressList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.bill_info_progress1, "field 'progressList'"), 
        Utils.findRequiredView(source, R.id.bill_info_progress2, "field 'progressList'"), 
        Utils.findRequiredView(source, R.id.bill_info_progress3, "field 'progressList'"), 
        Utils.findRequiredView(source, R.id.bill_info_progress4, "field 'progressList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind hits the exception above.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.money = null;
    target.status = null;
    target.account = null;
    target.createTime = null;
    target.successTime = null;
    target.bill_info_status2 = null;
    target.bill_info_status3 = null;
    target.bill_info_img2 = null;
    target.bill_info_img3 = null;
    target.bill_info_img1 = null;
    target.progressList = null;

    // Removing the listeners drops the anonymous classes that hold target.
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
  }
}
