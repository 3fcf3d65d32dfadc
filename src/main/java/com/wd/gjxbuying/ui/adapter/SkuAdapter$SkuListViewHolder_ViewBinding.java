/*
 * Looks up the single sku_name TextView in a SkuAdapter.SkuListViewHolder row, throwing if the id
 * is missing, and nulls it on unbind.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SkuAdapter$SkuListViewHolder_ViewBinding implements Unbinder {
  private SkuAdapter.SkuListViewHolder target;

  @UiThread
  public SkuAdapter$SkuListViewHolder_ViewBinding(SkuAdapter.SkuListViewHolder target,
      View source) {
    this.target = target;

    target.sku_name = Utils.findRequiredViewAsType(source, R.id.sku_name, "field 'sku_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkuAdapter.SkuListViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sku_name = null;
  }
}
