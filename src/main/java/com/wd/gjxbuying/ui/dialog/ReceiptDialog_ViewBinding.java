/*
 * Routes clicks on the receipt dialog's cancel and confirm views to the ReceiptDialog methods of
 * the same names through debouncing listeners, and detaches them on unbind. It sets no fields on
 * the dialog; it keeps the two views itself only to clear their listeners later.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ReceiptDialog_ViewBinding implements Unbinder {
    private ReceiptDialog target;

    private View dialogReceiptCenterCancelView;
    private View dialogReceiptCenterConfirmView;

    @UiThread
    public ReceiptDialog_ViewBinding(ReceiptDialog target) {
        // This constructor searches the dialog's decor view, so the dialog's content must be in
        // place before binding, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceiptDialog_ViewBinding(final ReceiptDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_receipt_center_cancel, "method 'cancel'");
        dialogReceiptCenterCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_receipt_center_confirm, "method 'confirm'");
        dialogReceiptCenterConfirmView = view;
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
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        dialogReceiptCenterCancelView.setOnClickListener(null);
        dialogReceiptCenterCancelView = null;
        dialogReceiptCenterConfirmView.setOnClickListener(null);
        dialogReceiptCenterConfirmView = null;
    }
}
