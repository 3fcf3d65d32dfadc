/*
 * Looks up the six views of a review row inside a source view and stores each in the matching
 * field of the holder. The constructor does all the lookups at once. unbind nulls every field
 * again and works only once per binding.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShopEnertyListAdapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Set for as long as the binding is live; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ShopEnertyListAdapter.TableViewHolder target;

  @UiThread
  public ShopEnertyListAdapter$TableViewHolder_ViewBinding(ShopEnertyListAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, and the quoted
    // field name appears in that error.
    target.evaIcon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'evaIcon'", ImageView.class);
    target.evaName = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'evaName'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'content'", TextView.class);
    target.evaList = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'evaList'", RecyclerView.class);
    target.user_eva_list_user_layout = Utils.findRequiredViewAsType(source, R.id.user_eva_list_user_layout, "field 'user_eva_list_user_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopEnertyListAdapter.TableViewHolder target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaIcon = null;
    target.evaName = null;
    target.txt_timer = null;
    target.content = null;
    target.evaList = null;
    target.user_eva_list_user_layout = null;
  }
}
