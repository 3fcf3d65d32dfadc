/*
 * Connects CaculateActivity's view fields to views found by id under a root view. It sends clicks
 * on the title's cancel button to the activity's finish(View), and unbind undoes all of it. The
 * constructor must run on the UI thread after the activity's layout is set, because each lookup is
 * required and fails when its id is absent. unbind may be called only once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class CaculateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks this binding as already released.
   */
  private CaculateActivity target;

  private View titleCancelView;

  @UiThread
  public CaculateActivity_ViewBinding(CaculateActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaculateActivity_ViewBinding(final CaculateActivity target, View view) {
    this.target = target;

    View view1;
    // The quoted text is used only in the error raised when this id is not in the layout.
    view1 = Utils.findRequiredView(view, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view1, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view1;
    // Rapid repeat taps are ignored, so a double tap does not call finish twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(view, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rec_shoping = Utils.findRequiredViewAsType(view, R.id.rec_shoping, "field 'rec_shoping'", RecyclerView.class);
    target.txt_title_1 = Utils.findRequiredViewAsType(view, R.id.txt_title_1, "field 'txt_title_1'", TextView.class);
    target.txt_title_2 = Utils.findRequiredViewAsType(view, R.id.txt_title_2, "field 'txt_title_2'", TextView.class);
    target.txr_number = Utils.findRequiredViewAsType(view, R.id.txr_number, "field 'txr_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaculateActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rec_shoping = null;
    target.txt_title_1 = null;
    target.txt_title_2 = null;
    target.txr_number = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
