/*
 * Connects SignEggActivity's bound fields to views in its layout and routes the back button's
 * clicks to its finish(View) method. Construction looks up each view and fails when one is
 * missing, and unbind() clears the fields and the click listener so the activity stops holding
 * them; it may run only once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SignEggActivity_ViewBinding implements Unbinder {
  private SignEggActivity target;

  private View titleCancelView;

  @UiThread
  public SignEggActivity_ViewBinding(SignEggActivity target) {
    // With no source view given, the activity window's decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignEggActivity_ViewBinding(final SignEggActivity target, View source) {
    this.target = target;

    View view;
    // Kept in titleCancelView as well, so unbind can later remove its click listener.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.myselfRefresh = Utils.findRequiredViewAsType(source, R.id.myself_refresh, "field 'myselfRefresh'", SwipeRefreshLayout.class);
    target.myselfList = Utils.findRequiredViewAsType(source, R.id.myselfList, "field 'myselfList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignEggActivity target = this.target;
    // A second unbind throws, because the target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.myselfRefresh = null;
    target.myselfList = null;

    // Removing the listener drops the listener's reference to the activity.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
