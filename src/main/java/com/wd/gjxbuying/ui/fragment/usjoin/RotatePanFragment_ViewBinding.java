/*
 * Wires a RotatePanFragment's views to its fields and releases them again. The one-argument
 * constructor takes the target's window decor view as the search root and hands off to the
 * two-argument one. That constructor looks up five views by id and fails on a missing or mistyped
 * one; unbind then drops them and may run only once.
 */
package com.wd.gjxbuying.ui.fragment.usjoin;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wd.gjxbuying.R;

public class RotatePanFragment_ViewBinding implements Unbinder {
  private RotatePanFragment target;

  @UiThread
  public RotatePanFragment_ViewBinding(RotatePanFragment target) {
    // Delegates so that all the lookups live in the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RotatePanFragment_ViewBinding(RotatePanFragment target, View source) {
    this.target = target;

    target.joinUsList = Utils.findRequiredViewAsType(source, R.id.money_list, "field 'joinUsList'", RecyclerView.class);
    target.joinUsRefresh = Utils.findRequiredViewAsType(source, R.id.money_refresh, "field 'joinUsRefresh'", SmartRefreshLayout.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RotatePanFragment target = this.target;
    // A second unbind throws instead of silently nulling fields on a target that may already hold
    // new bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.joinUsList = null;
    target.joinUsRefresh = null;
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
  }
}
