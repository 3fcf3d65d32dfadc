/*
 * Binds the home screen's views to a HomeFragment. The constructor looks up each required view in
 * the given root view, casts it and stores it in the fragment's field. It also attaches debounced
 * click handlers to the back-to-top and make-money images, which call the fragment's scrollToTop
 * and toRankView. unbind reverses this once: it nulls every field and detaches both click
 * listeners, and a second call throws. The two clickable views are also kept here so unbind can
 * still reach them after the fragment's fields are cleared.
 */
package com.wd.groupbuying.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Same view as target.homeToTop, held separately so its click listener can be removed in unbind.
   */
  private View viewHomeToTop;

  private View viewHomeMakeMoneyPic;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type; the quoted text names the field in that error message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.homeRecyclerList = Utils.findRequiredViewAsType(source, R.id.home_recycler_list, "field 'homeRecyclerList'", RecyclerView.class);
    // The view is fetched once as a plain View so the same instance can be cast into the field,
    // saved for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.home_to_top, "field 'homeToTop' and method 'scrollToTop'");
    target.homeToTop = Utils.castView(view, R.id.home_to_top, "field 'homeToTop'", ImageView.class);
    viewHomeToTop = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a burst of taps
    // calls scrollToTop once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view, which is the home_to_top image, is passed straight through to the
        // fragment.
        target.scrollToTop(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_make_money_pic, "field 'homeMakeMoneyPic' and method 'toRankView'");
    target.homeMakeMoneyPic = Utils.castView(view, R.id.home_make_money_pic, "field 'homeMakeMoneyPic'", ImageView.class);
    viewHomeMakeMoneyPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toRankView(clicked);
      }
    });
    target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", ConstraintLayout.class);
    target.line_advice = Utils.findRequiredViewAsType(source, R.id.line_advice, "field 'line_advice'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    // From here on the view ids do not always match the field names. txt_price reads R.id.txt_pri
    // while txt_price_1 reads R.id.txt_price, and txt_right_hot, txt_right_finish,
    // txt_right_hot_line and txt_right_finish_line each take an id named after another field.
    // Check layout edits against the id argument, not the field name.
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_pri, "field 'txt_price'", TextView.class);
    target.img_advice = Utils.findRequiredViewAsType(source, R.id.img_advice, "field 'img_advice'", ImageView.class);
    target.img_advice_1 = Utils.findRequiredViewAsType(source, R.id.img_advice_1, "field 'img_advice_1'", ImageView.class);
    target.txt_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txt_name_1'", TextView.class);
    target.txt_price_1 = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price_1'", TextView.class);
    target.line_advice_1 = Utils.findRequiredViewAsType(source, R.id.line_advice_1, "field 'line_advice_1'", LinearLayout.class);
    target.line_info = Utils.findRequiredViewAsType(source, R.id.line_info, "field 'line_info'", LinearLayout.class);
    target.rl_hot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rl_hot'", RelativeLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    target.txt_left_hot = Utils.findRequiredViewAsType(source, R.id.txt_left_hot, "field 'txt_left_hot'", TextView.class);
    target.txt_right_hot = Utils.findRequiredViewAsType(source, R.id.txt_right_finish_line, "field 'txt_right_hot'", TextView.class);
    target.rl_end_finish = Utils.findRequiredViewAsType(source, R.id.rl_end_finish, "field 'rl_end_finish'", RelativeLayout.class);
    target.txt_right_finish = Utils.findRequiredViewAsType(source, R.id.txt_repeatprice, "field 'txt_right_finish'", TextView.class);
    target.txt_left_hot_line = Utils.findRequiredViewAsType(source, R.id.txt_left_hot_line, "field 'txt_left_hot_line'", TextView.class);
    target.txt_right_hot_line = Utils.findRequiredViewAsType(source, R.id.txt_right_hot, "field 'txt_right_hot_line'", TextView.class);
    target.txt_right_finish_line = Utils.findRequiredViewAsType(source, R.id.txt_right_finish, "field 'txt_right_finish_line'", TextView.class);
    target.rec_type = Utils.findRequiredViewAsType(source, R.id.rec_type, "field 'rec_type'", RecyclerView.class);
    target.img_moreup_1 = Utils.findRequiredViewAsType(source, R.id.img_moreup_1, "field 'img_moreup_1'", ImageView.class);
    target.img_moredown_1 = Utils.findRequiredViewAsType(source, R.id.img_moredown_1, "field 'img_moredown_1'", ImageView.class);
    target.img_moredown_2 = Utils.findRequiredViewAsType(source, R.id.img_moredown_2, "field 'img_moredown_2'", ImageView.class);
    target.img_moreup_2 = Utils.findRequiredViewAsType(source, R.id.img_moreup_2, "field 'img_moreup_2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Only the first unbind gets past this check, because this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view hierarchy, so those views
    // can be collected once the fragment's view is gone.
    target.mSwipeRefreshLayout = null;
    target.homeRecyclerList = null;
    target.homeToTop = null;
    target.homeMakeMoneyPic = null;
    target.home_search = null;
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

    // Listeners are detached through the saved views because target.homeToTop and
    // target.homeMakeMoneyPic were already set to null above.
    viewHomeToTop.setOnClickListener(null);
    viewHomeToTop = null;
    viewHomeMakeMoneyPic.setOnClickListener(null);
    viewHomeMakeMoneyPic = null;
  }
}
