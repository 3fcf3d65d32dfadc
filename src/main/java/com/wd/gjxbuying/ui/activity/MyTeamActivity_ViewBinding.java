/*
 * Fills the activity's view fields by looking up each id under a source view and casting it to the
 * field's type, and clears them on unbind. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set. unbind works once; after that, target
 * is null and a second call throws.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has another type; the quoted
    // field name is used in that error message.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.line_makedetails = Utils.findRequiredViewAsType(source, R.id.line_makedetails, "field 'line_makedetails'", RelativeLayout.class);
    target.txt_left_luck = Utils.findRequiredViewAsType(source, R.id.txt_left_luck, "field 'txt_left_luck'", TextView.class);
    target.txt_right_luck = Utils.findRequiredViewAsType(source, R.id.txt_right_luck, "field 'txt_right_luck'", TextView.class);
    target.rev_right = Utils.findRequiredViewAsType(source, R.id.rev_right, "field 'rev_right'", RecyclerView.class);
    target.rev_left = Utils.findRequiredViewAsType(source, R.id.rev_left, "field 'rev_left'", RecyclerView.class);
    target.smart_right = Utils.findRequiredViewAsType(source, R.id.smart_right, "field 'smart_right'", SmartRefreshLayout.class);
    target.img_nodata = Utils.findRequiredViewAsType(source, R.id.img_nodata, "field 'img_nodata'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above instead
    // of touching a released activity.
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.line_makedetails = null;
    target.txt_left_luck = null;
    target.txt_right_luck = null;
    target.rev_right = null;
    target.rev_left = null;
    target.smart_right = null;
    target.img_nodata = null;
  }
}
