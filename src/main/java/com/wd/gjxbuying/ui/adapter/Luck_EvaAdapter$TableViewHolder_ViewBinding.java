/*
 * Links a Luck_EvaAdapter.TableViewHolder to its review-row layout. The constructor looks up the
 * avatar image, the name and text views and the nested picture RecyclerView by id and assigns them
 * to the holder, and unbind nulls those four fields again. ButterKnife.bind in the holder
 * constructor creates it.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class Luck_EvaAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private Luck_EvaAdapter.TableViewHolder target;

  @UiThread
  public Luck_EvaAdapter$TableViewHolder_ViewBinding(Luck_EvaAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.user_eva_list_icon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'user_eva_list_icon'", ImageView.class);
    target.user_eva_list_name = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'user_eva_list_name'", TextView.class);
    target.user_eva_list_text = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'user_eva_list_text'", TextView.class);
    // The nested list is bound as a plain RecyclerView; its layout manager and adapter are set by
    // the adapter during binding, not here.
    target.user_eva_list_pic_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'user_eva_list_pic_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_EvaAdapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_eva_list_icon = null;
    target.user_eva_list_name = null;
    target.user_eva_list_text = null;
    target.user_eva_list_pic_list = null;
  }
}
