/*
 * Connects a SurpriseDialog to its layout. It finds the prize icon and name views for the dialog's
 * fields and routes debounced clicks on the confirm view to confirm. unbind clears the fields,
 * detaches the listener and throws if called a second time.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SurpriseDialog_ViewBinding implements Unbinder {
  private SurpriseDialog target;

  private View view7f0903ea;

  @UiThread
  public SurpriseDialog_ViewBinding(SurpriseDialog target) {
    // The decor view of the dialog's window is the lookup root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurpriseDialog_ViewBinding(final SurpriseDialog target, View source) {
    this.target = target;

    View view;
    // Lookups throw if an id is missing or the view has the wrong type.
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.surprise_center_shop_icon, "field 'shopIcon'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.surprise_center_shop_name, "field 'shopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.surprise_confirm, "method 'confirm'");
    view7f0903ea = view;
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
    SurpriseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopIcon = null;
    target.shopName = null;

    // view7f0903ea is kept only so this listener can be removed here.
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
  }
}
