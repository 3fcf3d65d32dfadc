/*
 * Binds the adapter's header views to a LogisticsAdapter.TopViewViewHolder by resource id and
 * clears them on unbind. All nine lookups run eagerly in the constructor, and the header's bind
 * code reads these fields directly. As in the product row binding, unbind throws on a second call
 * because the first one drops the holder reference.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.LogisticsView;

public class LogisticsAdapter$TopViewViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only by the constructor; becoming null is how unbind recognises that it already ran.
   */
  private LogisticsAdapter.TopViewViewHolder target;

  @UiThread
  public LogisticsAdapter$TopViewViewHolder_ViewBinding(LogisticsAdapter.TopViewViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field from the
    // quoted description, so the header layout must contain every id used here.
    target.logisticsTopShopLayout = Utils.findRequiredViewAsType(source, R.id.logistics_top_shop_layout, "field 'logisticsTopShopLayout'", ConstraintLayout.class);
    target.logisticsTopShopIcon = Utils.findRequiredViewAsType(source, R.id.logistics_top_shop_icon, "field 'logisticsTopShopIcon'", ImageView.class);
    target.logisticsTopShopName = Utils.findRequiredViewAsType(source, R.id.logistics_top_shop_name, "field 'logisticsTopShopName'", TextView.class);
    target.logisticsTopShopNum = Utils.findRequiredViewAsType(source, R.id.logistics_top_shop_num, "field 'logisticsTopShopNum'", TextView.class);
    target.logisticsTopMoreImg = Utils.findRequiredViewAsType(source, R.id.logistics_top_more_img, "field 'logisticsTopMoreImg'", ImageView.class);
    target.logisticsTopNum = Utils.findRequiredViewAsType(source, R.id.logistics_top_num, "field 'logisticsTopNum'", TextView.class);
    target.logisticsTopNumCopyImg = Utils.findRequiredViewAsType(source, R.id.logistics_top_num_copy_img, "field 'logisticsTopNumCopyImg'", ImageView.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'recommendTitle'", TextView.class);
    // The field name and the id differ: logisticsView is bound to the view whose id is
    // logistics_top_info_layout, which must be a LogisticsView.
    target.logisticsView = Utils.findRequiredViewAsType(source, R.id.logistics_top_info_layout, "field 'logisticsView'", LogisticsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the reference and then clearing the field turns any second unbind into an
    // IllegalStateException instead of a silent no-op.
    LogisticsAdapter.TopViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the header's views be released along with the layout even while
    // the holder object itself stays reachable.
    target.logisticsTopShopLayout = null;
    target.logisticsTopShopIcon = null;
    target.logisticsTopShopName = null;
    target.logisticsTopShopNum = null;
    target.logisticsTopMoreImg = null;
    target.logisticsTopNum = null;
    target.logisticsTopNumCopyImg = null;
    target.recommendTitle = null;
    target.logisticsView = null;
  }
}
