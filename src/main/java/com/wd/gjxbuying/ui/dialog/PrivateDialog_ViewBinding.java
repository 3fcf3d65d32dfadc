/*
 * Fills PrivateDialog's three TextView fields from its window, wires the cancel and confirm
 * methods to debouncing click listeners, and undoes both on unbind. The hint_cancel_ view is both
 * a field and a click target, so it is found once and then cast. The confirm view gets only a
 * listener and is kept here so the listener can be removed later.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class PrivateDialog_ViewBinding implements Unbinder {
    private PrivateDialog target;

    private View hintCancelView;
    private View hintConfirmView;

    @UiThread
    public PrivateDialog_ViewBinding(PrivateDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateDialog_ViewBinding(final PrivateDialog target, View source) {
        this.target = target;

        View view;
        target.txt_pri = Utils.findRequiredViewAsType(source, R.id.txt_pri, "field 'txt_pri'", TextView.class);
        target.txt_pri_2 = Utils.findRequiredViewAsType(source, R.id.txt_pri_2, "field 'txt_pri_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.hint_cancel_, "field 'hint_cancel_' and method 'cancel'");
        // castView checks that the found view is a TextView and names the field in the error if it
        // is not.
        target.hint_cancel_ = Utils.castView(view, R.id.hint_cancel_, "field 'hint_cancel_'", TextView.class);
        hintCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hint_confirm, "method 'confirm'");
        hintConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirm(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the dialog's fields and both listeners after this leaves no click path from the
        // views back to the dialog.
        this.target = null;

        target.txt_pri = null;
        target.txt_pri_2 = null;
        target.hint_cancel_ = null;

        hintCancelView.setOnClickListener(null);
        hintCancelView = null;
        hintConfirmView.setOnClickListener(null);
        hintConfirmView = null;
    }
}
