/*
 * Connects a UserEvaluationAdapter review-row holder to its views. The constructor finds six
 * single views and five star images by ID inside the row and stores them in holder fields. unbind
 * clears those fields and can run only once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class UserEvaluationAdapter$UserEvaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so a repeat call can be detected.
   */
  private UserEvaluationAdapter.UserEvaViewHolder target;

  @UiThread
  public UserEvaluationAdapter$UserEvaViewHolder_ViewBinding(
      UserEvaluationAdapter.UserEvaViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the row or the view has a different class,
    // naming the field from the quoted text.
    target.evaIcon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'evaIcon'", ImageView.class);
    target.evaName = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'evaName'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'content'", TextView.class);
    target.evaList = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'evaList'", RecyclerView.class);
    target.line_start = Utils.findRequiredViewAsType(source, R.id.line_start, "field 'line_start'", LinearLayout.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    // All five star lookups are required, so none is null and the list always holds five images in
    // the order start1 to start5. setSelectStar's index counting relies on this order.
    target.starts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.start1, "field 'starts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start2, "field 'starts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start3, "field 'starts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start4, "field 'starts'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start5, "field 'starts'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEvaluationAdapter.UserEvaViewHolder target = this.target;
    // Clearing target before the fields makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaIcon = null;
    target.evaName = null;
    target.content = null;
    target.evaList = null;
    target.line_start = null;
    target.txt_timer = null;
    // The star list is dropped as a whole; the image views themselves are left unchanged.
    target.starts = null;
  }
}
