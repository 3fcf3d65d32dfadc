/*
 * Fills nine view fields of SendDetailsActivity from the layout when constructed and nulls them
 * again in unbind. No click handlers are attached, so unbinding only drops the field references.
 * Construction must come first, and unbind may run only once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * Binds SendDetailsActivity. Required lookups throw if an id is missing or the view type does not match.
 */
public class SendDetailsActivity_ViewBinding implements Unbinder {
  private SendDetailsActivity target;

  @UiThread
  public SendDetailsActivity_ViewBinding(SendDetailsActivity target) {
    // With the decor view as root, ids are searched through the whole window, so the title bar
    // views resolve as well.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendDetailsActivity_ViewBinding(final SendDetailsActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's class against the given type, so changing the kind of a view
    // in the layout means changing it here too.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.rankRefresh = Utils.findRequiredViewAsType(source, R.id.rank_refresh, "field 'rankRefresh'", SwipeRefreshLayout.class);
    target.img_send = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'img_send'", ImageView.class);
    target.txt_send_name = Utils.findRequiredViewAsType(source, R.id.txt_send_name, "field 'txt_send_name'", TextView.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    target.rl_send = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rl_send'", RelativeLayout.class);
    target.rec_send = Utils.findRequiredViewAsType(source, R.id.rec_send, "field 'rec_send'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were set; after this, the activity's fields read
    // null.
    target.titleCancel = null;
    target.titleRoot = null;
    target.titleText = null;
    target.rankRefresh = null;
    target.img_send = null;
    target.txt_send_name = null;
    target.txt_rate = null;
    target.rl_send = null;
    target.rec_send = null;
  }
}
