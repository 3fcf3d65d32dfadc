/*
 * Fills LuckTeamActivity.navView with the view whose id is nav_view, found under the activity's
 * decor view unless another root is passed, and clears it in unbind. unbind nulls its target
 * first, so a second call throws IllegalStateException.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.gjxbuying.R;

public class LuckTeamActivity_ViewBinding implements Unbinder {
  private LuckTeamActivity target;

  @UiThread
  public LuckTeamActivity_ViewBinding(LuckTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckTeamActivity_ViewBinding(LuckTeamActivity target, View source) {
    this.target = target;

    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navView = null;
  }
}
