/*
 * Binds the AddressActivity layout's views onto the activity's fields and routes taps on the title
 * cancel button to the activity's finish(View) method. unbind undoes both. The one-argument
 * constructor searches the window's decor view, so the content view must already be set when it
 * runs. Each required lookup fails at bind time if the id is missing or the view has another type.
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

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Holds the cancel button so that unbind can detach its click listener.
   */
  private View view7f0804d2;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_write_address_content, "field 'recyclerView'", RecyclerView.class);
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_address_add_new, "field 'btnAddAddress'", Button.class);
    // The cancel button serves both a field and a click handler, so it is fetched untyped once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view7f0804d2 = view;
    // DebouncingOnClickListener ignores a tap that follows too quickly after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnAddAddress = null;
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;

    view7f0804d2.setOnClickListener(null);
    view7f0804d2 = null;
  }
}
