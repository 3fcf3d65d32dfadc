/*
 * Fills the avatar and name fields of LuckDetailAdapter's holder from an inflated cell and clears
 * them on unbind, which may run only once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckDetailAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private LuckDetailAdapter.TableViewHolder target;

  @UiThread
  public LuckDetailAdapter$TableViewHolder_ViewBinding(LuckDetailAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong widget type throws here, before the holder copies the layout's
    // starting drawable and text.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDetailAdapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_name = null;
  }
}
