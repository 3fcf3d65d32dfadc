/*
 * Connects each annotated view field of the home list's single top-row holder to its view in the
 * inflated layout, and later disconnects them. The constructor runs when the holder calls
 * ButterKnife.bind. It looks up every field's view by id under the given source view, checks its
 * type, and writes it straight into the holder's package-visible fields. unbind reverses this: it
 * clears the stored target, then sets every one of those fields back to null. The two methods
 * share only the target reference, so unbind succeeds exactly once after construction.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;

/**
 * Implements ButterKnife's Unbinder, so the library returns this object from bind and callers
 * release the views through it.
 */
public class LuckHomeListAdapter$TOPViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; it becomes null once unbind has run, and that null is what
     * marks the binding as cleared.
     */
    private LuckHomeListAdapter.TOPViewHolder target;

    /**
     * Must run on the main thread, as the annotation declares, because it touches views. source is
     * the holder's item view, so every id is looked up inside that row's layout.
     */
    @UiThread
    public LuckHomeListAdapter$TOPViewHolder_ViewBinding(LuckHomeListAdapter.TOPViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent from the
        // layout or the view found is not of the stated class. So a layout change that drops or
        // retypes one of these views fails here at bind time, not later as a null field.
        target.txt_left_luck = Utils.findRequiredViewAsType(source, R.id.txt_left_luck, "field 'txt_left_luck'", TextView.class);
        target.homeRecyclerTable = Utils.findRequiredViewAsType(source, R.id.home_recycler_table, "field 'homeRecyclerTable'", RecyclerView.class);
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", XBanner.class);
        target.line_makedetails = Utils.findRequiredViewAsType(source, R.id.line_makedetails, "field 'line_makedetails'", RelativeLayout.class);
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
        target.rec_hotshop = Utils.findRequiredViewAsType(source, R.id.rec_hotshop, "field 'rec_hotshop'", RecyclerView.class);
        target.line_hot = Utils.findRequiredViewAsType(source, R.id.line_hot, "field 'line_hot'", LinearLayout.class);
        target.rec_item = Utils.findRequiredViewAsType(source, R.id.rec_item, "field 'rec_item'", RecyclerView.class);
        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
        target.txt_icon_name = Utils.findRequiredViewAsType(source, R.id.txt_icon_name, "field 'txt_icon_name'", TextView.class);
        target.img_shopicon = Utils.findRequiredViewAsType(source, R.id.img_shopicon, "field 'img_shopicon'", ImageView.class);
        target.txt_refund_open = Utils.findRequiredViewAsType(source, R.id.txt_refund_open, "field 'txt_refund_open'", TextView.class);
        target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.txt_info_luck = Utils.findRequiredViewAsType(source, R.id.txt_info_luck, "field 'txt_info_luck'", TextView.class);
        target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
        target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
        target.txt_pro = Utils.findRequiredViewAsType(source, R.id.txt_pro, "field 'txt_pro'", TextView.class);
        target.rec_item_my = Utils.findRequiredViewAsType(source, R.id.rec_item_my, "field 'rec_item_my'", RecyclerView.class);
        target.txt_right_luck = Utils.findRequiredViewAsType(source, R.id.txt_right_luck, "field 'txt_right_luck'", TextView.class);
        target.line_command = Utils.findRequiredViewAsType(source, R.id.line_command, "field 'line_command'", LinearLayout.class);
        target.line_my = Utils.findRequiredViewAsType(source, R.id.line_my, "field 'line_my'", LinearLayout.class);
        target.rl_toinfo = Utils.findRequiredViewAsType(source, R.id.rl_toinfo, "field 'rl_toinfo'", RelativeLayout.class);
        target.line_temp_nodata = Utils.findRequiredViewAsType(source, R.id.line_temp_nodata, "field 'line_temp_nodata'", LinearLayout.class);
        target.rl_userinfo = Utils.findRequiredViewAsType(source, R.id.rl_userinfo, "field 'rl_userinfo'", RelativeLayout.class);
        target.txt_atfinish = Utils.findRequiredViewAsType(source, R.id.txt_atfinish, "field 'txt_atfinish'", TextView.class);
        target.rl_hotvisible = Utils.findRequiredViewAsType(source, R.id.rl_hotvisible, "field 'rl_hotvisible'", RelativeLayout.class);
    }

    /**
     * Marked CallSuper, so a subclass that overrides it must call this version to keep the fields
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the field into a local so the null check and the clearing below act on the same
        // holder after this.target is reset.
        LuckHomeListAdapter.TOPViewHolder target = this.target;
        // A second call finds null here and throws, so callers may unbind at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared, so the binding counts as released even though the
        // holder object itself stays reachable.
        this.target = null;

        // Nulling every field drops the holder's references to the view tree, and any later read
        // of these fields gets null instead of a stale view. This list must match the
        // constructor's: a field bound above but left out here would keep holding its view.
        target.txt_left_luck = null;
        target.homeRecyclerTable = null;
        target.homeBanner = null;
        target.line_makedetails = null;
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
        target.rec_hotshop = null;
        target.line_hot = null;
        target.rec_item = null;
        target.img_icon = null;
        target.txt_icon_name = null;
        target.img_shopicon = null;
        target.txt_refund_open = null;
        target.txt_shopdetails = null;
        target.txt_price = null;
        target.txt_info_luck = null;
        target.txt_right = null;
        target.progree_conter = null;
        target.txt_pro = null;
        target.rec_item_my = null;
        target.txt_right_luck = null;
        target.line_command = null;
        target.line_my = null;
        target.rl_toinfo = null;
        target.line_temp_nodata = null;
        target.rl_userinfo = null;
        target.txt_atfinish = null;
        target.rl_hotvisible = null;
    }
}
