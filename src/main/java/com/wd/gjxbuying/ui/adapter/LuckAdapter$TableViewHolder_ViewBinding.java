/*
 * Fills the thirteen view fields of a LuckAdapter row holder by finding each id in the row view
 * and casting it to the declared widget type, and unbind sets all of them back to null. The
 * constructor runs once per holder, and unbind may run only once after it because a second call
 * throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private LuckAdapter.TableViewHolder target;

  @UiThread
  public LuckAdapter$TableViewHolder_ViewBinding(LuckAdapter.TableViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row view or the view is of another type,
    // naming the field in the message, so the row layout must contain all thirteen ids.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_toinfo = Utils.findRequiredViewAsType(source, R.id.txt_toinfo, "field 'txt_toinfo'", TextView.class);
    target.txt_size = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'txt_size'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.line_toinfo = Utils.findRequiredViewAsType(source, R.id.line_toinfo, "field 'line_toinfo'", LinearLayout.class);
    target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
    target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
    target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
    target.txt_rank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txt_rank'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckAdapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the null check above.
    this.target = null;

    // Dropping the view references means the holder no longer keeps these views reachable through
    // its fields.
    target.txt_title = null;
    target.img_icon = null;
    target.txt_toinfo = null;
    target.txt_size = null;
    target.progree_conter = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.line_toinfo = null;
    target.timer_hour = null;
    target.timer_minute = null;
    target.timer_second = null;
    target.txt_rank = null;
  }
}
