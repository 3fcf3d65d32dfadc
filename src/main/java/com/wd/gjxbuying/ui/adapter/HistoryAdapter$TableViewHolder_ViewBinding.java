/*
 * Wires the single txt_history view of HistoryAdapter.TableViewHolder when constructed, and sets
 * it back to null on unbind, which can succeed once per binding.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class HistoryAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.TableViewHolder target;

  @UiThread
  public HistoryAdapter$TableViewHolder_ViewBinding(HistoryAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no txt_history view or if that view is not a TextView.
    target.txt_history = Utils.findRequiredViewAsType(source, R.id.txt_history, "field 'txt_history'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.TableViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_history = null;
  }
}
