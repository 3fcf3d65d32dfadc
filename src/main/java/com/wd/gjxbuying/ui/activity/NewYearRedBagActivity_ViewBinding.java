/*
 * Looks up the views of a NewYearRedBagActivity layout under a root view, stores them in the
 * activity's fields and sends clicks on five of them to the activity's handler methods. The
 * constructor does all the binding at once and unbind undoes it, so they must run in that order
 * and unbind only once; a second call throws IllegalStateException. The five clickable views are
 * also kept in this object's own fields, so unbind can still reach them after the activity's
 * fields are cleared.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class NewYearRedBagActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the binding as already released.
   */
  private NewYearRedBagActivity target;

  private View titleCancelView;

  private View redBagInviteView;

  private View redBagBgLayoutView;

  /**
   * The two red bag get buttons have no field in the activity, so these references are the only
   * way unbind can remove their listeners.
   */
  private View redBagGetAgainButView;

  private View redBagGetButView;

  @UiThread
  public NewYearRedBagActivity_ViewBinding(NewYearRedBagActivity target) {
    // Searches the window's decor view, so the activity's content layout must be in place before
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewYearRedBagActivity_ViewBinding(final NewYearRedBagActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the message of the exception that findRequiredView throws
    // when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled on
    // the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.red_bag_invite_layout = Utils.findRequiredViewAsType(source, R.id.red_bag_invite_layout, "field 'red_bag_invite_layout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.red_bag_invite, "field 'redBagInvite' and method 'invite'");
    target.redBagInvite = Utils.castView(view, R.id.red_bag_invite, "field 'redBagInvite'", Button.class);
    redBagInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invite(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_bag_bg_layout, "field 'redBagBgLayout' and method 'openRedBag'");
    target.redBagBgLayout = Utils.castView(view, R.id.red_bag_bg_layout, "field 'redBagBgLayout'", ConstraintLayout.class);
    redBagBgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRedBag(p0);
      }
    });
    target.redBagGetMoney = Utils.findRequiredViewAsType(source, R.id.red_bag_get_money, "field 'redBagGetMoney'", TextView.class);
    target.redBagBgGetLayout = Utils.findRequiredViewAsType(source, R.id.red_bag_bg_get_layout, "field 'redBagBgGetLayout'", ConstraintLayout.class);
    target.redBagTimer = Utils.findRequiredViewAsType(source, R.id.red_bag_timer, "field 'redBagTimer'", TextView.class);
    target.redBagTimerHint = Utils.findRequiredViewAsType(source, R.id.red_bag_timer_hint, "field 'redBagTimerHint'", TextView.class);
    // The orderRefresh field is filled from the eva_success_refresh id, so the layout must hold a
    // SwipeRefreshLayout with that id.
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.eva_success_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
    // Only a click handler is bound here; the view is stored in this object, not in the activity.
    view = Utils.findRequiredView(source, R.id.red_bag_get_again_but, "method 'redBagAgain'");
    redBagGetAgainButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redBagAgain(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_bag_get_but, "method 'redBagGet'");
    redBagGetButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redBagGet(p0);
      }
    });
    // Each icon lookup is required and throws if the view is missing, so listFilteringNull gets no
    // nulls and the list always has three entries: index 0 left, 1 center, 2 right.
    target.redBagInviteIcons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_left_icon, "field 'redBagInviteIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_center_icon, "field 'redBagInviteIcons'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_right_icon, "field 'redBagInviteIcons'", ImageView.class));
    target.redBagInviteTexts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_left_text, "field 'redBagInviteTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_center_text, "field 'redBagInviteTexts'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.red_bag_invite_right_text, "field 'redBagInviteTexts'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewYearRedBagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so a repeated unbind fails at the null check above instead of
    // touching views that were already released.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.red_bag_invite_layout = null;
    target.redBagInvite = null;
    target.redBagBgLayout = null;
    target.redBagGetMoney = null;
    target.redBagBgGetLayout = null;
    target.redBagTimer = null;
    target.redBagTimerHint = null;
    target.orderRefresh = null;
    target.redBagInviteIcons = null;
    target.redBagInviteTexts = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    redBagInviteView.setOnClickListener(null);
    redBagInviteView = null;
    redBagBgLayoutView.setOnClickListener(null);
    redBagBgLayoutView = null;
    redBagGetAgainButView.setOnClickListener(null);
    redBagGetAgainButView = null;
    redBagGetButView.setOnClickListener(null);
    redBagGetButView = null;
  }
}
