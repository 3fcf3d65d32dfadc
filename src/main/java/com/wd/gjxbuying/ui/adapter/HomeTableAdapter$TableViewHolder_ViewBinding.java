/*
 * Looks up the root, icon and title views of a HomeTableAdapter.TableViewHolder inside an item
 * view and assigns them. unbind clears them again. Each lookup throws if its id is missing or the
 * view has a different class, and a second unbind throws because the first one nulled target.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class HomeTableAdapter$TableViewHolder_ViewBinding implements Unbinder {
  private HomeTableAdapter.TableViewHolder target;

  @UiThread
  public HomeTableAdapter$TableViewHolder_ViewBinding(HomeTableAdapter.TableViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.home_table_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_table_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTableAdapter.TableViewHolder target = this.target;
    // Fails here if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.title = null;
  }
}
