/*
 * Connects ChangeShopActivity's view fields to views found by id under a root view. It sends
 * clicks on the title's cancel button to the activity's finish(View), and unbind clears the fields
 * and that listener. Every lookup is required, so the constructor fails if the layout lacks any of
 * these ids. unbind may be called only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class ChangeShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks this binding as released.
   */
  private ChangeShopActivity target;

  private View titleCancelView;

  @UiThread
  public ChangeShopActivity_ViewBinding(ChangeShopActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeShopActivity_ViewBinding(final ChangeShopActivity target, View view) {
    this.target = target;

    View view1;
    // The quoted text only labels the error raised when the id is missing.
    view1 = Utils.findRequiredView(view, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view1, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view1;
    // Rapid repeat taps are ignored, so finish runs once per tap burst.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(view, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.smart = Utils.findRequiredViewAsType(view, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.rec_change = Utils.findRequiredViewAsType(view, R.id.rec_change, "field 'rec_change'", RecyclerView.class);
    target.img_nodata = Utils.findRequiredViewAsType(view, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeShopActivity target = this.target;
    // A second unbind call fails here, before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.smart = null;
    target.rec_change = null;
    target.img_nodata = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
