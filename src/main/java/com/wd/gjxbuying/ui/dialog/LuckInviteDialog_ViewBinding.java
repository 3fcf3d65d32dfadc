/*
 * Fills LuckInviteDialog's img_cancel and invite fields from its window's views, and nulls them on
 * unbind. Each id must exist in the layout as an ImageView. Otherwise the constructor throws, and
 * that failure shows up inside ButterKnife.bind in onCreate.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckInviteDialog_ViewBinding implements Unbinder {
  private LuckInviteDialog target;

  @UiThread
  public LuckInviteDialog_ViewBinding(LuckInviteDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckInviteDialog_ViewBinding(LuckInviteDialog target, View source) {
    this.target = target;

    target.img_cancel = Utils.findRequiredViewAsType(source, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckInviteDialog target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_cancel = null;
    target.invite = null;
  }
}
