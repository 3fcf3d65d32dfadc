/*
 * Connects PayAcounterManagerActivity's five view fields to the layout using Butter Knife. A click
 * on the title cancel view goes through a debouncing listener to finish(View). That is the only
 * view with a handler, so it is the only one stored for unbind(). unbind() nulls the fields,
 * removes the listener, and throws if it is called a second time.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class PayAcounterManagerActivity_ViewBinding implements Unbinder {
  private PayAcounterManagerActivity target;

  private View titleCancelView;

  @UiThread
  public PayAcounterManagerActivity_ViewBinding(PayAcounterManagerActivity target) {
    // Searches the window's decor view, so the content view must already be set or the first
    // required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayAcounterManagerActivity_ViewBinding(final PayAcounterManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_write_address_content, "field 'recyclerView'", RecyclerView.class);
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_address_add_new, "field 'btnAddAddress'", Button.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PayAcounterManagerActivity target = this.target;
    // Clearing target first makes a repeated unbind() throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAddAddress = null;
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;

    // The anonymous listener captures target, so it is detached through the saved view after the
    // fields are nulled.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
