/*
 * Links the fragment's annotated view fields to views found by id in its inflated layout, and
 * clears those links again. The constructor fills each field and fails if an id is missing or the
 * view has the wrong type. unbind sets the fields to null and can run only once, since a second
 * call finds target null and throws.
 */
package com.wd.gjxbuying.ui.fragment.luck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class Luck_MyopenFragment_ViewBinding implements Unbinder {
  private Luck_MyopenFragment target;

  @UiThread
  public Luck_MyopenFragment_ViewBinding(Luck_MyopenFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
    // layout, so the layout must contain all five ids.
    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.img_enpty = Utils.findRequiredViewAsType(source, R.id.img_enpty, "field 'img_enpty'", ImageView.class);
    target.txt_title_content = Utils.findRequiredViewAsType(source, R.id.txt_title_content, "field 'txt_title_content'", TextView.class);
    target.rl_makemoney = Utils.findRequiredViewAsType(source, R.id.rl_makemoney, "field 'rl_makemoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Luck_MyopenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of nulling the fields
    // again.
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.img_enpty = null;
    target.txt_title_content = null;
    target.rl_makemoney = null;
  }
}
