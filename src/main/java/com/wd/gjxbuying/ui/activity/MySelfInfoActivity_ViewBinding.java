/*
 * Connects MySelfInfoActivity's view fields and click handlers to its layout. The constructor
 * looks up each id in the source view, which is the window's decor view by default. It assigns the
 * typed fields and keeps each clickable view so unbind can detach its listener. Debounced clicks
 * go to finish, chooseIcon1, chooseIcon2 and save. unbind clears all of this and can succeed only
 * once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MySelfInfoActivity_ViewBinding implements Unbinder {
  private MySelfInfoActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; the choose-icon and confirm
   * views have no field in the activity, so these are their only references here.
   */
  private View titleCancelView;
  private View myselfInfoIconView;
  private View chooseIconView;
  private View confirmView;

  @UiThread
  public MySelfInfoActivity_ViewBinding(MySelfInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySelfInfoActivity_ViewBinding(final MySelfInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.myself_info_icon, "field 'myselfInfoIcon' and method 'chooseIcon1'");
    target.myselfInfoIcon = Utils.castView(view, R.id.myself_info_icon, "field 'myselfInfoIcon'", ImageView.class);
    myselfInfoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIcon1(p0);
      }
    });
    target.myselfInfoNickname = Utils.findRequiredViewAsType(source, R.id.myself_info_nickname, "field 'myselfInfoNickname'", EditText.class);
    // This id is bound to a handler only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.myself_choose_icon, "method 'chooseIcon2'");
    chooseIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseIcon2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myself_info_confirm, "method 'save'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySelfInfoActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.myselfInfoIcon = null;
    target.myselfInfoNickname = null;

    // Removing the listeners drops the anonymous listeners, which each hold the activity, from the
    // views.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    myselfInfoIconView.setOnClickListener(null);
    myselfInfoIconView = null;
    chooseIconView.setOnClickListener(null);
    chooseIconView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
