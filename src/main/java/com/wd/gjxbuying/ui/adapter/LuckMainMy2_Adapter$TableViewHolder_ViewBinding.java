/*
 * Looks up each view field of a LuckMainMy2_Adapter.TableViewHolder in the row's view and stores
 * it on the holder, then clears those fields again on unbind. The constructor calls
 * Utils.findRequiredViewAsType once per field. That call finds the id inside source and casts the
 * view to the declared type, failing if the view is absent or is of another class. unbind may
 * follow the constructor only once: it reads target, throws if it is already null, and nulls it
 * before releasing each view reference.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckMainMy2_Adapter$TableViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private LuckMainMy2_Adapter.TableViewHolder target;

  /**
   * Runs on the main thread, where view lookups on source belong.
   */
  @UiThread
  public LuckMainMy2_Adapter$TableViewHolder_ViewBinding(LuckMainMy2_Adapter.TableViewHolder target,
      View source) {
    this.target = target;

    // The quoted string names the field in the error raised when R.id.img_icon is missing from
    // source or is not an ImageView. The same pattern applies to every lookup below.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.txt_openrefund = Utils.findRequiredViewAsType(source, R.id.txt_openrefund, "field 'txt_openrefund'", TextView.class);
    target.txt_qulity = Utils.findRequiredViewAsType(source, R.id.txt_qulity, "field 'txt_qulity'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_createtimer = Utils.findRequiredViewAsType(source, R.id.txt_createtimer, "field 'txt_createtimer'", TextView.class);
    target.txt_progress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txt_progress'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    // line_boot, line_rank and line_timer are cast to LinearLayout, so the row layout must declare
    // those ids with that class or binding fails here.
    target.line_boot = Utils.findRequiredViewAsType(source, R.id.line_boot, "field 'line_boot'", LinearLayout.class);
    target.txt_rank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txt_rank'", TextView.class);
    target.line_rank = Utils.findRequiredViewAsType(source, R.id.line_rank, "field 'line_rank'", LinearLayout.class);
    target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
    target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
    target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
    target.line_timer = Utils.findRequiredViewAsType(source, R.id.line_timer, "field 'line_timer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the method still reach the holder while the
    // binding is marked as cleared.
    LuckMainMy2_Adapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // after unbind.
    target.img_icon = null;
    target.txt_shopdetails = null;
    target.txt_ruler = null;
    target.txt_refund = null;
    target.txt_openrefund = null;
    target.txt_qulity = null;
    target.txt_reword = null;
    target.txt_price = null;
    target.txt_createtimer = null;
    target.txt_progress = null;
    target.txt_status = null;
    target.line_boot = null;
    target.txt_rank = null;
    target.line_rank = null;
    target.timer_hour = null;
    target.timer_minute = null;
    target.timer_second = null;
    target.line_timer = null;
  }
}
