/*
 * Connects UserEvaluationActivity to its layout. It looks up each required view by id, stores five
 * of them in the activity's fields and routes five views' clicks to the activity's handler
 * methods. unbind reverses this by clearing the fields and detaching the listeners, and it may run
 * only once.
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

public class UserEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private UserEvaluationActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View titleCancelView;

  private View bottomToolHomeView;

  private View bottomToolServiceView;

  private View bottomToolShareView;

  private View bottomToolJoinView;

  @UiThread
  public UserEvaluationActivity_ViewBinding(UserEvaluationActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEvaluationActivity_ViewBinding(final UserEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method when the required id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // Debouncing suppresses repeated clicks that arrive in quick succession before the handler is
    // called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.userEvaList = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'userEvaList'", RecyclerView.class);
    target.userEvaRefresh = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'userEvaRefresh'", SwipeRefreshLayout.class);
    // The four toolbar views get click handlers only, with no activity field.
    view = Utils.findRequiredView(source, R.id.bottom_tool_home, "method 'toHome'");
    bottomToolHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHome(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_tool_service, "method 'userServer'");
    bottomToolServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userServer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_tool_share, "method 'share'");
    bottomToolShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_tool_join, "method 'onJoinMakeMoney'");
    bottomToolJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinMakeMoney(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvaluationActivity target = this.target;
    // A second unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.userEvaList = null;
    target.userEvaRefresh = null;

    // Removing listeners drops the click handlers' reference to the activity once it is unbound.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    bottomToolHomeView.setOnClickListener(null);
    bottomToolHomeView = null;
    bottomToolServiceView.setOnClickListener(null);
    bottomToolServiceView = null;
    bottomToolShareView.setOnClickListener(null);
    bottomToolShareView = null;
    bottomToolJoinView.setOnClickListener(null);
    bottomToolJoinView = null;
  }
}
