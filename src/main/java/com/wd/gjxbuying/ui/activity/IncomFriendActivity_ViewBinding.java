/*
 * Assigns the seven @BindView fields of IncomFriendActivity from the inflated layout and clears
 * them on unbind, with no listeners attached. By default the constructor pair uses the window's
 * decor view as the root, and unbind() may be called only once per instance.
 */
package com.wd.gjxbuying.ui.activity;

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

public class IncomFriendActivity_ViewBinding implements Unbinder {
  private IncomFriendActivity target;

  @UiThread
  public IncomFriendActivity_ViewBinding(IncomFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view is not of the given class, and fields
   * assigned before the failing one stay set; the quoted field name only appears in that exception
   * message.
   */
  @UiThread
  public IncomFriendActivity_ViewBinding(IncomFriendActivity target, View source) {
    this.target = target;

    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.rec_info = Utils.findRequiredViewAsType(source, R.id.rec_info, "field 'rec_info'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
    target.title_confirm_layout = Utils.findRequiredViewAsType(source, R.id.title_confirm_layout, "field 'title_confirm_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.rec_info = null;
    target.smart = null;
    target.img_nodata = null;
    target.title_confirm_layout = null;
  }
}
