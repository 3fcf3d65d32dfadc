/*
 * Connects the six views of a TeamInfoAdapter.TableViewHolder row to their ids in the inflated
 * view: an avatar image, a level label, a user name and three text cells. Unbind releases them
 * again.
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

public class TeamInfoAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private TeamInfoAdapter.TableViewHolder target;

  /**
   * Each lookup throws if its id is absent or the view is not of the requested class. A layout
   * that lacks any of the six ids therefore fails when the holder is created.
   */
  @UiThread
  public TeamInfoAdapter$TableViewHolder_ViewBinding(TeamInfoAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_level = Utils.findRequiredViewAsType(source, R.id.txt_level, "field 'txt_level'", TextView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    target.txt_1 = Utils.findRequiredViewAsType(source, R.id.txt_1, "field 'txt_1'", TextView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
    target.txt_3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamInfoAdapter.TableViewHolder target = this.target;
    // A second unbind throws because the first one nulled target. The target field is cleared
    // before the views, so the same binding cannot unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.txt_level = null;
    target.txt_username = null;
    target.txt_1 = null;
    target.txt_2 = null;
    target.txt_3 = null;
  }
}
