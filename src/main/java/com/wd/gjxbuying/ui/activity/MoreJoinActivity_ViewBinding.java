/*
 * Attaches MoreJoinActivity's layout views to its fields. The constructor looks up each required
 * view by id under the given root, assigns it to the target, and routes clicks on title_cancel
 * through a debouncing listener to target.finish(View). unbind reverses this by nulling every
 * field and removing that click listener.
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

public class MoreJoinActivity_ViewBinding implements Unbinder {
  private MoreJoinActivity target;

  /**
   * The clicked view is kept so that unbind can remove its listener.
   */
  private View view7f0804d2;

  @UiThread
  public MoreJoinActivity_ViewBinding(MoreJoinActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreJoinActivity_ViewBinding(final MoreJoinActivity target, View source) {
    this.target = target;

    View view;
    // A missing view makes the lookup throw, and the description string names the field and method
    // in the error.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view7f0804d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finish(clickedView);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.moreJoinList = Utils.findRequiredViewAsType(source, R.id.more_join_list, "field 'moreJoinList'", RecyclerView.class);
    target.moreJoinRefresh = Utils.findRequiredViewAsType(source, R.id.more_join_refresh, "field 'moreJoinRefresh'", SwipeRefreshLayout.class);
    target.img_shop = Utils.findRequiredViewAsType(source, R.id.img_shop, "field 'img_shop'", ImageView.class);
    target.txt_shopname = Utils.findRequiredViewAsType(source, R.id.txt_shopname, "field 'txt_shopname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreJoinActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.moreJoinList = null;
    target.moreJoinRefresh = null;
    target.img_shop = null;
    target.txt_shopname = null;

    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
  }
}
