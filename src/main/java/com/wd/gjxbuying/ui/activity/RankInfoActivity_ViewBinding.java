/*
 * Binds RankInfoActivity's views. The constructor finds each required view by id in the given root
 * and stores it in the activity's fields; the one-argument form uses the window's decor view as
 * that root. It also wires the title_cancel view to target.finish(View) through a debouncing click
 * listener. unbind nulls those fields and detaches the listener, and it may run only once.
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

public class RankInfoActivity_ViewBinding implements Unbinder {
  private RankInfoActivity target;

  /**
   * Keeps the title_cancel view so that unbind can still remove its click listener after the
   * activity field has been cleared.
   */
  private View view7f0804d2;

  @UiThread
  public RankInfoActivity_ViewBinding(RankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankInfoActivity_ViewBinding(final RankInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view7f0804d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rankInfoList = Utils.findRequiredViewAsType(source, R.id.rank_info_list, "field 'rankInfoList'", RecyclerView.class);
    target.rankInfoRefresh = Utils.findRequiredViewAsType(source, R.id.rank_info_refresh, "field 'rankInfoRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankInfoActivity target = this.target;
    // target doubles as the bound flag. Because it is nulled right after this check, a repeated
    // unbind throws here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rankInfoList = null;
    target.rankInfoRefresh = null;

    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
  }
}
