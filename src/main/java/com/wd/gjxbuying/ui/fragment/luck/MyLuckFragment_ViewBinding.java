/*
 * Connects a MyLuckFragment to its inflated layout. The constructor finds each view by resource id
 * under the given root and stores it in the fragment field of the same name. unbind sets those
 * same fields back to null. Utils.findRequiredViewAsType throws if an id is absent or holds an
 * incompatible view class, so the layout must contain every id listed here with a matching type.
 * Construct on the UI thread once the view exists, and call unbind once when that view goes away.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class MyLuckFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private MyLuckFragment target;

  @UiThread
  public MyLuckFragment_ViewBinding(MyLuckFragment target, View source) {
    // The fragment is kept so unbind can clear exactly the fields assigned below.
    this.target = target;

    // Every lookup searches only under source, so source must be the root of the fragment's
    // inflated layout, not some inner view.
    target.rec_list = Utils.findRequiredViewAsType(source, R.id.rec_list, "field 'rec_list'", RecyclerView.class);
    target.rec_list_my = Utils.findRequiredViewAsType(source, R.id.rec_list_my, "field 'rec_list_my'", RecyclerView.class);
    // The five rl_shop_N containers are bound one by one; adding a sixth needs a new field, a
    // lookup here and a matching null in unbind.
    target.rl_shop_1 = Utils.findRequiredViewAsType(source, R.id.rl_shop_1, "field 'rl_shop_1'", RelativeLayout.class);
    target.rl_shop_2 = Utils.findRequiredViewAsType(source, R.id.rl_shop_2, "field 'rl_shop_2'", RelativeLayout.class);
    target.rl_shop_3 = Utils.findRequiredViewAsType(source, R.id.rl_shop_3, "field 'rl_shop_3'", RelativeLayout.class);
    target.rl_shop_4 = Utils.findRequiredViewAsType(source, R.id.rl_shop_4, "field 'rl_shop_4'", RelativeLayout.class);
    target.rl_shop_5 = Utils.findRequiredViewAsType(source, R.id.rl_shop_5, "field 'rl_shop_5'", RelativeLayout.class);
    target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.rl_left_rec = Utils.findRequiredViewAsType(source, R.id.rl_left_rec, "field 'rl_left_rec'", RelativeLayout.class);
    target.rl_left_1 = Utils.findRequiredViewAsType(source, R.id.rl_left_1, "field 'rl_left_1'", RelativeLayout.class);
    target.line_left_1 = Utils.findRequiredViewAsType(source, R.id.line_left_1, "field 'line_left_1'", LinearLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    // Despite its name, img_top is cast to RelativeLayout, so the view with this id in the layout
    // must be a RelativeLayout or a subclass, or binding throws.
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", RelativeLayout.class);
    // The imgluck_N images and txtluck_N texts come in five numbered pairs, each id looked up
    // separately; the fragment reads them by name rather than through an array.
    target.imgluck_1 = Utils.findRequiredViewAsType(source, R.id.imgluck_1, "field 'imgluck_1'", ImageView.class);
    target.imgluck_2 = Utils.findRequiredViewAsType(source, R.id.imgluck_2, "field 'imgluck_2'", ImageView.class);
    target.imgluck_3 = Utils.findRequiredViewAsType(source, R.id.imgluck_3, "field 'imgluck_3'", ImageView.class);
    target.imgluck_4 = Utils.findRequiredViewAsType(source, R.id.imgluck_4, "field 'imgluck_4'", ImageView.class);
    target.imgluck_5 = Utils.findRequiredViewAsType(source, R.id.imgluck_5, "field 'imgluck_5'", ImageView.class);
    target.txtluck_1 = Utils.findRequiredViewAsType(source, R.id.txtluck_1, "field 'txtluck_1'", TextView.class);
    target.txtluck_2 = Utils.findRequiredViewAsType(source, R.id.txtluck_2, "field 'txtluck_2'", TextView.class);
    target.txtluck_3 = Utils.findRequiredViewAsType(source, R.id.txtluck_3, "field 'txtluck_3'", TextView.class);
    target.txtluck_4 = Utils.findRequiredViewAsType(source, R.id.txtluck_4, "field 'txtluck_4'", TextView.class);
    target.txtluck_5 = Utils.findRequiredViewAsType(source, R.id.txtluck_5, "field 'txtluck_5'", TextView.class);
    target.txt_shopdetails = Utils.findRequiredViewAsType(source, R.id.txt_shopdetails, "field 'txt_shopdetails'", TextView.class);
    target.img_sdetails = Utils.findRequiredViewAsType(source, R.id.img_sdetails, "field 'img_sdetails'", ImageView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_joinnumber = Utils.findRequiredViewAsType(source, R.id.txt_joinnumber, "field 'txt_joinnumber'", TextView.class);
    target.txt_rednumber = Utils.findRequiredViewAsType(source, R.id.txt_rednumber, "field 'txt_rednumber'", TextView.class);
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // title_cancel must be an ImageButton in the layout, not a plain ImageView.
    target.title_cancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'title_cancel'", ImageButton.class);
    // The refresh container is the SmartRefreshLayout library class, so the layout must declare
    // that exact type for this id.
    target.user_eva_refresh = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'user_eva_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the fields are cleared, so a
    // second call throws IllegalStateException instead of silently doing nothing.
    MyLuckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to destroyed views; any fragment code
    // that touches them after unbind gets a NullPointerException.
    target.rec_list = null;
    target.rec_list_my = null;
    target.rl_shop_1 = null;
    target.rl_shop_2 = null;
    target.rl_shop_3 = null;
    target.rl_shop_4 = null;
    target.rl_shop_5 = null;
    target.txt_left = null;
    target.txt_right = null;
    target.rl_left_rec = null;
    target.rl_left_1 = null;
    target.line_left_1 = null;
    target.rl_right = null;
    target.img_top = null;
    target.imgluck_1 = null;
    target.imgluck_2 = null;
    target.imgluck_3 = null;
    target.imgluck_4 = null;
    target.imgluck_5 = null;
    target.txtluck_1 = null;
    target.txtluck_2 = null;
    target.txtluck_3 = null;
    target.txtluck_4 = null;
    target.txtluck_5 = null;
    target.txt_shopdetails = null;
    target.img_sdetails = null;
    target.txt_price = null;
    target.txt_reword = null;
    target.txt_joinnumber = null;
    target.txt_rednumber = null;
    target.title_text = null;
    target.title_cancel = null;
    target.user_eva_refresh = null;
  }
}
