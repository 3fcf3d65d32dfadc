/*
 * Fills the 25 view fields of HomeListAdapter.TOPViewHolder from the inflated home header layout
 * and clears them again on unbind. The constructor runs on the UI thread with the header root as
 * source, matching each field to the view of its own id and checking its class. HomeListAdapter
 * then reads these fields when it binds the header. The single target field ties the two methods
 * together: it is non-null between binding and unbinding, and unbind refuses to run once it is
 * null.
 */
package com.wd.groupbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;

public class HomeListAdapter$TOPViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this field is the only record of whether the bindings are still
   * live.
   */
  private HomeListAdapter.TOPViewHolder target;

  @UiThread
  public HomeListAdapter$TOPViewHolder_ViewBinding(HomeListAdapter.TOPViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the header layout
    // must hold all 25 views. Each field reads the view of its own id.
    target.homeRecyclerTable = Utils.findRequiredViewAsType(source, R.id.home_recycler_table, "field 'homeRecyclerTable'", RecyclerView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", XBanner.class);
    target.line_makedetails = Utils.findRequiredViewAsType(source, R.id.line_makedetails, "field 'line_makedetails'", RelativeLayout.class);
    target.rl_hot = Utils.findRequiredViewAsType(source, R.id.rl_hot, "field 'rl_hot'", RelativeLayout.class);
    target.rl_end = Utils.findRequiredViewAsType(source, R.id.rl_end, "field 'rl_end'", RelativeLayout.class);
    target.txt_left_hot = Utils.findRequiredViewAsType(source, R.id.txt_left_hot, "field 'txt_left_hot'", TextView.class);
    target.txt_right_hot = Utils.findRequiredViewAsType(source, R.id.txt_right_hot, "field 'txt_right_hot'", TextView.class);
    target.line_allstatus = Utils.findRequiredViewAsType(source, R.id.line_allstatus, "field 'line_allstatus'", LinearLayout.class);
    target.line_more = Utils.findRequiredViewAsType(source, R.id.line_more, "field 'line_more'", LinearLayout.class);
    target.img_send_1 = Utils.findRequiredViewAsType(source, R.id.img_send_1, "field 'img_send_1'", ImageView.class);
    target.img_send_2 = Utils.findRequiredViewAsType(source, R.id.img_send_2, "field 'img_send_2'", ImageView.class);
    target.img_send_3 = Utils.findRequiredViewAsType(source, R.id.img_send_3, "field 'img_send_3'", ImageView.class);
    target.txt_send_1 = Utils.findRequiredViewAsType(source, R.id.txt_send_1, "field 'txt_send_1'", TextView.class);
    target.txt_send_2 = Utils.findRequiredViewAsType(source, R.id.txt_send_2, "field 'txt_send_2'", TextView.class);
    target.txt_send_3 = Utils.findRequiredViewAsType(source, R.id.txt_send_3, "field 'txt_send_3'", TextView.class);
    target.recommand_1 = Utils.findRequiredViewAsType(source, R.id.recommand_1, "field 'recommand_1'", RelativeLayout.class);
    target.recommand_2 = Utils.findRequiredViewAsType(source, R.id.recommand_2, "field 'recommand_2'", RelativeLayout.class);
    target.recommand_3 = Utils.findRequiredViewAsType(source, R.id.recommand_3, "field 'recommand_3'", RelativeLayout.class);
    target.txt_right_finish = Utils.findRequiredViewAsType(source, R.id.txt_right_finish, "field 'txt_right_finish'", TextView.class);
    target.txt_left_hot_line = Utils.findRequiredViewAsType(source, R.id.txt_left_hot_line, "field 'txt_left_hot_line'", TextView.class);
    target.txt_right_hot_line = Utils.findRequiredViewAsType(source, R.id.txt_right_hot_line, "field 'txt_right_hot_line'", TextView.class);
    target.txt_right_finish_line = Utils.findRequiredViewAsType(source, R.id.txt_right_finish_line, "field 'txt_right_finish_line'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.rec_hotshop = Utils.findRequiredViewAsType(source, R.id.rec_hotshop, "field 'rec_hotshop'", RecyclerView.class);
    // Lookups run in this order, so when several ids are missing, the error names the first one
    // reached.
    target.line_hot = Utils.findRequiredViewAsType(source, R.id.line_hot, "field 'line_hot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeListAdapter.TOPViewHolder target = this.target;
    // A second unbind finds target null and throws instead of doing nothing, so each binding must
    // be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views marks the binding as released, while the writes below
    // still reach the holder through the local copy.
    this.target = null;

    // These writes cover every field assigned in the constructor, so after unbind none of the
    // holder's 25 view references remain and code that reads them gets null.
    target.homeRecyclerTable = null;
    target.homeBanner = null;
    target.line_makedetails = null;
    target.rl_hot = null;
    target.rl_end = null;
    target.txt_left_hot = null;
    target.txt_right_hot = null;
    target.line_allstatus = null;
    target.line_more = null;
    target.img_send_1 = null;
    target.img_send_2 = null;
    target.img_send_3 = null;
    target.txt_send_1 = null;
    target.txt_send_2 = null;
    target.txt_send_3 = null;
    target.recommand_1 = null;
    target.recommand_2 = null;
    target.recommand_3 = null;
    target.txt_right_finish = null;
    target.txt_left_hot_line = null;
    target.txt_right_hot_line = null;
    target.txt_right_finish_line = null;
    target.rl_finish = null;
    target.rec_hotshop = null;
    target.line_hot = null;
  }
}
