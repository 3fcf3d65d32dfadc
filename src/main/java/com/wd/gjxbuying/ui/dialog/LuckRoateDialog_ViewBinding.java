/*
 * Wires a LuckRoateDialog: looks up its title, cancel icon, wheel image and spin image in the
 * window's view tree, stores them in the dialog's fields and routes cancel clicks to
 * dismiss(View). A missing id or wrong view type throws an IllegalStateException naming the field.
 * unbind clears the fields and the listener, and throws if called twice.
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

public class LuckRoateDialog_ViewBinding implements Unbinder {
  private LuckRoateDialog target;

  private View luckPanCancelView;

  @UiThread
  public LuckRoateDialog_ViewBinding(LuckRoateDialog target) {
    // Needs the content view already set, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckRoateDialog_ViewBinding(final LuckRoateDialog target, View source) {
    this.target = target;

    View view;
    target.luckPanTitle = Utils.findRequiredViewAsType(source, R.id.luck_pan_title, "field 'luckPanTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.luck_pan_cancel, "field 'luckPanCancel' and method 'dismiss'");
    target.luckPanCancel = Utils.castView(view, R.id.luck_pan_cancel, "field 'luckPanCancel'", ImageView.class);
    luckPanCancelView = view;
    // Debouncing ignores clicks that arrive before its re-enable task runs on the main thread, so
    // a fast double tap dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss(p0);
      }
    });
    target.luckPanRotatePanLayout = Utils.findRequiredViewAsType(source, R.id.luck_pan_rotatePanLayout, "field 'luckPanRotatePanLayout'", ImageView.class);
    target.img_rota = Utils.findRequiredViewAsType(source, R.id.img_rota, "field 'img_rota'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRoateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.luckPanTitle = null;
    target.luckPanCancel = null;
    target.luckPanRotatePanLayout = null;
    target.img_rota = null;

    luckPanCancelView.setOnClickListener(null);
    luckPanCancelView = null;
  }
}
