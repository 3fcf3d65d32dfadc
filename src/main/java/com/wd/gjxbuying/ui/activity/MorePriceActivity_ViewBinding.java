/*
 * Connects MorePriceActivity's annotated fields to views in its layout and wires the back button;
 * unbind undoes both. The constructor looks up each id under the source view, checks its type and
 * assigns it into the activity's fields. It also keeps the back button so that its listener can be
 * removed later. unbind may be called only once, and afterwards the activity's view fields are
 * null.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class MorePriceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  private MorePriceActivity target;

  private View titleCancelView;

  @UiThread
  public MorePriceActivity_ViewBinding(MorePriceActivity target) {
    // When only the activity is given, the search root is its window's decor view, which covers
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MorePriceActivity_ViewBinding(final MorePriceActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception that ButterKnife throws when the id is
    // missing, naming the field and method that need it.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps does not call
    // finish(View) twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.moreJoinList = Utils.findRequiredViewAsType(source, R.id.more_join_list, "field 'moreJoinList'", RecyclerView.class);
    target.moreJoinRefresh = Utils.findRequiredViewAsType(source, R.id.more_join_refresh, "field 'moreJoinRefresh'", SwipeRefreshLayout.class);
    target.more_join_user_icon = Utils.findRequiredViewAsType(source, R.id.more_join_user_icon, "field 'more_join_user_icon'", ImageView.class);
    target.more_join_user_name = Utils.findRequiredViewAsType(source, R.id.more_join_user_name, "field 'more_join_user_name'", TextView.class);
    target.more_join_subsidy_price = Utils.findRequiredViewAsType(source, R.id.more_join_subsidy_price, "field 'more_join_subsidy_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MorePriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.moreJoinList = null;
    target.moreJoinRefresh = null;
    target.more_join_user_icon = null;
    target.more_join_user_name = null;
    target.more_join_subsidy_price = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener class holds.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
