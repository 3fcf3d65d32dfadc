/*
 * Binds the views of a HomeFragment layout to the target's fields and wires one click handler. The
 * constructor looks up each view by id in a source view, casts it and stores it on the target. It
 * also hooks the to-top image so a click calls the target's scrollToTop. unbind later clears every
 * one of those fields and detaches that listener, so it must follow the constructor exactly once.
 */
package com.wd.gjxbuying.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The bound object; set to null by unbind, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Kept apart from target.homeToTop so unbind can remove the click listener after the target's
   * fields have been cleared.
   */
  private View homeToTopView;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target) {
    // Uses the target window's decor view as the root to search, so every id below must exist
    // somewhere in that window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if no view with that id exists in
    // source, so a missing id stops binding at that line.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.homeRecyclerList = Utils.findRequiredViewAsType(source, R.id.home_recycler_list, "field 'homeRecyclerList'", RecyclerView.class);
    // Found once as a plain View so the same instance can be both cast into the field and given a
    // click listener.
    View view = Utils.findRequiredView(source, R.id.home_to_top, "field 'homeToTop' and method 'scrollToTop'");
    target.homeToTop = Utils.castView(view, R.id.home_to_top, "field 'homeToTop'", ImageView.class);
    homeToTopView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so scrollToTop is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the tapped view itself, which is the same view stored in homeToTop.
        target.scrollToTop(clickedView);
      }
    });
    target.homeMakeMoneyPic = Utils.findRequiredViewAsType(source, R.id.home_make_money_pic, "field 'homeMakeMoneyPic'", ImageView.class);
    target.line_advice = Utils.findRequiredViewAsType(source, R.id.line_advice, "field 'line_advice'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.img_advice = Utils.findRequiredViewAsType(source, R.id.img_advice, "field 'img_advice'", ImageView.class);
    target.img_advice_1 = Utils.findRequiredViewAsType(source, R.id.img_advice_1, "field 'img_advice_1'", ImageView.class);
    target.txt_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txt_name_1'", TextView.class);
    target.txt_price_1 = Utils.findRequiredViewAsType(source, R.id.txt_price_1, "field 'txt_price_1'", TextView.class);
    target.line_advice_1 = Utils.findRequiredViewAsType(source, R.id.line_advice_1, "field 'line_advice_1'", LinearLayout.class);
    target.line_info = Utils.findRequiredViewAsType(source, R.id.line_info, "field 'line_info'", LinearLayout.class);
    target.rl_hot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rl_hot'", RelativeLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    target.txt_left_hot = Utils.findRequiredViewAsType(source, R.id.txt_left_hot, "field 'txt_left_hot'", TextView.class);
    target.txt_right_hot = Utils.findRequiredViewAsType(source, R.id.txt_right_hot, "field 'txt_right_hot'", TextView.class);
    target.rl_end_finish = Utils.findRequiredViewAsType(source, R.id.rl_end_finish, "field 'rl_end_finish'", RelativeLayout.class);
    target.txt_right_finish = Utils.findRequiredViewAsType(source, R.id.txt_right_finish, "field 'txt_right_finish'", TextView.class);
    target.txt_left_hot_line = Utils.findRequiredViewAsType(source, R.id.txt_left_hot_line, "field 'txt_left_hot_line'", TextView.class);
    target.txt_right_hot_line = Utils.findRequiredViewAsType(source, R.id.txt_right_hot_line, "field 'txt_right_hot_line'", TextView.class);
    target.txt_right_finish_line = Utils.findRequiredViewAsType(source, R.id.txt_right_finish_line, "field 'txt_right_finish_line'", TextView.class);
    target.rec_type = Utils.findRequiredViewAsType(source, R.id.rec_type, "field 'rec_type'", RecyclerView.class);
    target.img_moreup_1 = Utils.findRequiredViewAsType(source, R.id.img_moreup_1, "field 'img_moreup_1'", ImageView.class);
    target.img_moredown_1 = Utils.findRequiredViewAsType(source, R.id.img_moredown_1, "field 'img_moredown_1'", ImageView.class);
    target.img_moredown_2 = Utils.findRequiredViewAsType(source, R.id.img_moredown_2, "field 'img_moredown_2'", ImageView.class);
    target.img_moreup_2 = Utils.findRequiredViewAsType(source, R.id.img_moreup_2, "field 'img_moreup_2'", ImageView.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against unbinding twice; the first call sets target to null, so a second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the target even if later steps
    // fail.
    this.target = null;

    // Nulling each bound field lets the views be released while the target object lives on.
    target.mSwipeRefreshLayout = null;
    target.homeRecyclerList = null;
    target.homeToTop = null;
    target.homeMakeMoneyPic = null;
    target.line_advice = null;
    target.txt_name = null;
    target.txt_price = null;
    target.img_advice = null;
    target.img_advice_1 = null;
    target.txt_name_1 = null;
    target.txt_price_1 = null;
    target.line_advice_1 = null;
    target.line_info = null;
    target.rl_hot = null;
    target.rl_end = null;
    target.txt_left_hot = null;
    target.txt_right_hot = null;
    target.rl_end_finish = null;
    target.txt_right_finish = null;
    target.txt_left_hot_line = null;
    target.txt_right_hot_line = null;
    target.txt_right_finish_line = null;
    target.rec_type = null;
    target.img_moreup_1 = null;
    target.img_moredown_1 = null;
    target.img_moredown_2 = null;
    target.img_moreup_2 = null;
    target.titleCancel = null;

    // Removes the listener so the view no longer references the target through the click callback.
    homeToTopView.setOnClickListener(null);
    homeToTopView = null;
  }
}
