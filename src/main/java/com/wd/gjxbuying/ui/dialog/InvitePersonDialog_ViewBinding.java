/*
 * Attaches a debounced click listener to InvitePersonDialog's confirm view that calls its invite
 * method, and removes it on unbind. The dialog later installs its own listener on that view, so
 * unbind clears whichever listener the view holds at that moment.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class InvitePersonDialog_ViewBinding implements Unbinder {
  private InvitePersonDialog target;

  private View view7f080203;

  @UiThread
  public InvitePersonDialog_ViewBinding(InvitePersonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePersonDialog_ViewBinding(final InvitePersonDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.invite_confirm, "method 'invite'");
    view7f080203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target was already set to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f080203.setOnClickListener(null);
    view7f080203 = null;
  }
}
