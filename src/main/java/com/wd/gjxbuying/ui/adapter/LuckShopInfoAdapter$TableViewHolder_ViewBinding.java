/*
 * Connects a LuckShopInfoAdapter.TableViewHolder to its row layout: the constructor finds the one
 * image view by id and stores it in the holder, and unbind nulls it again. ButterKnife.bind in the
 * holder's constructor creates this object.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckShopInfoAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private LuckShopInfoAdapter.TableViewHolder target;

  @UiThread
  public LuckShopInfoAdapter$TableViewHolder_ViewBinding(LuckShopInfoAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'img_list' if the inflated row has no view with
    // this id.
    target.img_list = Utils.findRequiredViewAsType(source, R.id.img_list, "field 'img_list'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckShopInfoAdapter.TableViewHolder target = this.target;
    // target is cleared before the view field, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_list = null;
  }
}
