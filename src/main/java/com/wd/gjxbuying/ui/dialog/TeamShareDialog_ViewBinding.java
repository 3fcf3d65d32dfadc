/*
 * Connects a TeamShareDialog to its layout. The QR-code image is stored in the dialog's
 * share_dialog_ercode field and also wired to shareerCode. The my, qq, wx and wx_moments views are
 * wired to their share methods. Each clickable view is kept in a field so that unbind can detach
 * all five listeners after clearing the one view field; a second unbind throws.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class TeamShareDialog_ViewBinding implements Unbinder {
  private TeamShareDialog target;

  /**
   * These five fields hold the clicked views so unbind can reach them; view7f0902da is the QR-code
   * image.
   */
  private View view7f0902da;

  private View view7f0902db;

  private View view7f0902d9;

  private View view7f0902de;

  private View view7f0902df;

  @UiThread
  public TeamShareDialog_ViewBinding(TeamShareDialog target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamShareDialog_ViewBinding(final TeamShareDialog target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, because it serves as both the field and a click
    // source; castView throws if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.share_dialog_ercode, "field 'share_dialog_ercode' and method 'shareerCode'");
    target.share_dialog_ercode = Utils.castView(view, R.id.share_dialog_ercode, "field 'share_dialog_ercode'", ImageView.class);
    view7f0902da = view;
    // Debounced listeners forward each click, with its view, to the matching dialog method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareerCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dialog_my, "method 'shareMy'");
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dialog_qq, "method 'shareQQ'");
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareQQ(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dialog_wx, "method 'shareWx'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_dialog_wx_moments, "method 'shareWxMoments'");
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareWxMoments(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check.
    this.target = null;

    target.share_dialog_ercode = null;

    // Listeners are removed in the order they were added, releasing their references to the
    // dialog.
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
  }
}
