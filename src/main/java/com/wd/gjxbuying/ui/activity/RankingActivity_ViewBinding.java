/*
 * Binds RankingActivity's views. The constructor finds each required view by id in the given root
 * and stores it in the activity's fields; the one-argument form uses the window's decor view as
 * that root. It also routes title_cancel clicks to target.finish(View) through a debouncing
 * listener. unbind reverses all of this and may run only once.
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

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * Retains the title_cancel view so that unbind can clear its click listener.
   */
  private View view7f0804d2;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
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
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rankList = Utils.findRequiredViewAsType(source, R.id.rank_list, "field 'rankList'", RecyclerView.class);
    target.rankRefresh = Utils.findRequiredViewAsType(source, R.id.rank_refresh, "field 'rankRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleRoot = null;
    target.titleText = null;
    target.rankList = null;
    target.rankRefresh = null;

    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
  }
}
