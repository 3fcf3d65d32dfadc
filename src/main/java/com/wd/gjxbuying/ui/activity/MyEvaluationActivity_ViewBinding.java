/*
 * Binds MyEvaluationActivity's title views, list and refresh layout to its layout, and routes
 * back-button taps to finish(View). The constructor fills the activity's fields, and unbind clears
 * them along with the back button's listener. unbind may run only once.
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

public class MyEvaluationActivity_ViewBinding implements Unbinder {
  private MyEvaluationActivity target;

  /**
   * Kept only so that unbind can detach the click listener installed here.
   */
  private View titleCancelView;

  @UiThread
  public MyEvaluationActivity_ViewBinding(MyEvaluationActivity target) {
    // Searches from the window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluationActivity_ViewBinding(final MyEvaluationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    // castView checks that the found view is an ImageButton before it is stored in the field.
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.myEvaluationList = Utils.findRequiredViewAsType(source, R.id.my_evaluation_list, "field 'myEvaluationList'", RecyclerView.class);
    target.myEvaluationRefresh = Utils.findRequiredViewAsType(source, R.id.my_evaluation_refresh, "field 'myEvaluationRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluationActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.myEvaluationList = null;
    target.myEvaluationRefresh = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
