/*
 * Binds the header holder's two text views, the left one from top_left_text into mTOHome and the
 * right one from top_right_text into mMyEvaluation, and clears both on unbind.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class EvaSuccessAdapter$TopViewViewHolder_ViewBinding implements Unbinder {
  private EvaSuccessAdapter.TopViewViewHolder target;

  @UiThread
  public EvaSuccessAdapter$TopViewViewHolder_ViewBinding(EvaSuccessAdapter.TopViewViewHolder target,
      View source) {
    this.target = target;

    target.mTOHome = Utils.findRequiredViewAsType(source, R.id.top_left_text, "field 'mTOHome'", TextView.class);
    target.mMyEvaluation = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'mMyEvaluation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaSuccessAdapter.TopViewViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTOHome = null;
    target.mMyEvaluation = null;
  }
}
