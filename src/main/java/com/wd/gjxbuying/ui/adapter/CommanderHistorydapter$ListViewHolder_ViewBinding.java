/*
 * Resolves the fourteen views of a product list row from the source view and stores them on a
 * CommanderHistorydapter.ListViewHolder, then nulls them on unbind. The views include the
 * countdown texts, the join button and the participant image strip. Each lookup names its field in
 * the error raised when the id is missing or the view has another class, so a layout mismatch
 * shows up as soon as the holder is built. Unbind may run once; a second call throws because
 * target is already null.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.MoveImageView;

public class CommanderHistorydapter$ListViewHolder_ViewBinding implements Unbinder {
  private CommanderHistorydapter.ListViewHolder target;

  @UiThread
  public CommanderHistorydapter$ListViewHolder_ViewBinding(CommanderHistorydapter.ListViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.home_list_money_invalid, "field 'invalidMoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    // hour, minute and second are required here even though CommanderHistorydapter only hides
    // their parent timer_layout, so the layout must keep all three ids.
    target.hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'second'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    // The participant strip must be a MoveImageView under home_list_join_icon, because the adapter
    // calls its builder-style setters.
    target.moveImageView = Utils.findRequiredViewAsType(source, R.id.home_list_join_icon, "field 'moveImageView'", MoveImageView.class);
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommanderHistorydapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind fails at the check above.
    this.target = null;

    target.root = null;
    target.invalidMoney = null;
    target.title = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.tipMoney = null;
    target.money = null;
    target.moveImageView = null;
    target.timer_layout = null;
  }
}
