/*
 * Connects a LuckHomeFragment to the views of its inflated layout. The constructor looks up each
 * required view by resource id under the source view, casts it and stores it in the fragment's
 * fields. It also attaches debounced click handlers to the back-to-top and make-money images.
 * unbind reverses this: it nulls every field the constructor set and detaches both listeners, so
 * the fragment no longer holds these views. The expected order is the constructor first, then at
 * most one unbind.
 */
package com.wd.gjxbuying.ui.fragment.luckmain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class LuckHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null means the bindings are already cleared.
   */
  private LuckHomeFragment target;

  /**
   * Keeps the home_to_top view so unbind can remove its click listener after the fragment field
   * has been nulled.
   */
  private View view7f08018d;

  /**
   * Keeps the home_make_money_pic view so unbind can remove its click listener after the fragment
   * field has been nulled.
   */
  private View view7f080180;

  @UiThread
  public LuckHomeFragment_ViewBinding(final LuckHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong class. The
    // quoted text names the field in that error, so a layout mismatch fails here at binding time
    // rather than later.
    target.home_refresh = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'home_refresh'", SmartRefreshLayout.class);
    target.homeRecyclerList = Utils.findRequiredViewAsType(source, R.id.home_recycler_list, "field 'homeRecyclerList'", RecyclerView.class);
    // This view is fetched once and used for both the field and the click handler, which is why
    // the description names the field and the method.
    view = Utils.findRequiredView(source, R.id.home_to_top, "field 'homeToTop' and method 'scrollToTop'");
    target.homeToTop = Utils.castView(view, R.id.home_to_top, "field 'homeToTop'", ImageView.class);
    view7f08018d = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the pending
    // one, so a quick double tap calls scrollToTop only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scrollToTop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_make_money_pic, "field 'homeMakeMoneyPic' and method 'toRankView'");
    target.homeMakeMoneyPic = Utils.castView(view, R.id.home_make_money_pic, "field 'homeMakeMoneyPic'", ImageView.class);
    view7f080180 = view;
    // Same debounced pattern as the back-to-top image, here routing taps to toRankView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRankView(p0);
      }
    });
    target.home_search = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'home_search'", ConstraintLayout.class);
    target.line_advice = Utils.findRequiredViewAsType(source, R.id.line_advice, "field 'line_advice'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.img_advice = Utils.findRequiredViewAsType(source, R.id.img_advice, "field 'img_advice'", ImageView.class);
    target.img_advice_1 = Utils.findRequiredViewAsType(source, R.id.img_advice_1, "field 'img_advice_1'", ImageView.class);
    target.txt_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txt_name_1'", TextView.class);
    target.txt_price_1 = Utils.findRequiredViewAsType(source, R.id.txt_price_1, "field 'txt_price_1'", TextView.class);
    target.line_advice_1 = Utils.findRequiredViewAsType(source, R.id.line_advice_1, "field 'line_advice_1'", LinearLayout.class);
    target.rec_type = Utils.findRequiredViewAsType(source, R.id.rec_type, "field 'rec_type'", RecyclerView.class);
    target.home_recycler_type = Utils.findRequiredViewAsType(source, R.id.home_recycler_type, "field 'home_recycler_type'", RecyclerView.class);
    target.home_refresh_type = Utils.findRequiredViewAsType(source, R.id.home_refresh_type, "field 'home_refresh_type'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckHomeFragment target = this.target;
    // A second unbind finds target already null and fails loudly instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.home_refresh = null;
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
    target.rec_type = null;
    target.home_recycler_type = null;
    target.home_refresh_type = null;

    // The listeners are removed through the saved view references, because the fragment's own
    // fields were nulled just above.
    view7f08018d.setOnClickListener(null);
    view7f08018d = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
  }
}
