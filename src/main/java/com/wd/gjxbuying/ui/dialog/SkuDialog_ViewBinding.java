/*
 * Connects a SkuDialog to its layout. The constructor finds the icon, the count text, the money
 * text, the RecyclerView and the AddSubTractorView, and stores them in the dialog's fields. It
 * then sends clicks on the close and confirm views to the dialog's close and confirm methods.
 * unbind undoes both steps, so it must follow construction and may run only once.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.AddSubTractorView;

public class SkuDialog_ViewBinding implements Unbinder {
  private SkuDialog target;

  /**
   * Kept so unbind can detach the close listener; view7f09035f holds the confirm view for the same
   * reason.
   */
  private View view7f090360;

  private View view7f09035f;

  @UiThread
  public SkuDialog_ViewBinding(SkuDialog target) {
    // The dialog window's decor view is the search root, so the dialog's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkuDialog_ViewBinding(final SkuDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, and the
    // error message names the field.
    target.skuDialogIcon = Utils.findRequiredViewAsType(source, R.id.sku_dialog_icon, "field 'skuDialogIcon'", ImageView.class);
    target.skuDialogShopNum = Utils.findRequiredViewAsType(source, R.id.sku_dialog_shop_num, "field 'skuDialogShopNum'", TextView.class);
    target.skuDialogShopMoney = Utils.findRequiredViewAsType(source, R.id.sku_dialog_shop_money, "field 'skuDialogShopMoney'", TextView.class);
    target.skuDialogSkuList = Utils.findRequiredViewAsType(source, R.id.sku_dialog_sku_list, "field 'skuDialogSkuList'", RecyclerView.class);
    target.skuDialogSkuNum = Utils.findRequiredViewAsType(source, R.id.sku_dialog_sku_num, "field 'skuDialogSkuNum'", AddSubTractorView.class);
    view = Utils.findRequiredView(source, R.id.sku_dialog_close, "method 'close'");
    view7f090360 = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on to close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sku_dialog_confirm, "method 'confirm'");
    view7f09035f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuDialog target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skuDialogIcon = null;
    target.skuDialogShopNum = null;
    target.skuDialogShopMoney = null;
    target.skuDialogSkuList = null;
    target.skuDialogSkuNum = null;

    // Detaching the listeners drops their references to the dialog.
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
    view7f09035f.setOnClickListener(null);
    view7f09035f = null;
  }
}
