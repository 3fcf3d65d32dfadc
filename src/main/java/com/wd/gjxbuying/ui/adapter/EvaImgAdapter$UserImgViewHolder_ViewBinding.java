/*
 * Binds the image view of the user-evaluation row holder, filling evaImg from the view with id
 * eva_img and clearing it again on unbind.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class EvaImgAdapter$UserImgViewHolder_ViewBinding implements Unbinder {
  private EvaImgAdapter.UserImgViewHolder target;

  @UiThread
  public EvaImgAdapter$UserImgViewHolder_ViewBinding(EvaImgAdapter.UserImgViewHolder target,
      View source) {
    this.target = target;

    target.evaImg = Utils.findRequiredViewAsType(source, R.id.eva_img, "field 'evaImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaImgAdapter.UserImgViewHolder target = this.target;
    // The target is set to null before the field is cleared, so any later unbind call throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaImg = null;
  }
}
