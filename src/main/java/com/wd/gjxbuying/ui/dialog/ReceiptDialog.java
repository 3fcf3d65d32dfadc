/*
 * Receipt prompt laid out by dialog_receipt. ButterKnife.bind in onCreate wires the clicks to
 * cancel and confirm, so these two methods must stay public and take a View for the binding to
 * call them.
 */
package com.wd.gjxbuying.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnDialogListener;

/**
 * Asks the user to confirm receipt of an order. Its clicks reach cancel and confirm through
 * ReceiptDialog_ViewBinding; each calls the listener, then closes the dialog.
 */
public class ReceiptDialog extends Dialog {
    private OnDialogListener mOnDialogListener;

    public ReceiptDialog(Context context, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        this.mOnDialogListener = onDialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_receipt);
        ButterKnife.bind(this);
        initWindow();
    }

    /**
     * Same window setup as the other centre dialogs: centred, full width, height following the
     * content.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Unlike the other dialogs here, the listener runs before dismiss, while the dialog is still
     * showing. The View argument is not read.
     */
    public void cancel(View view) {
        mOnDialogListener.onCancel();
        this.dismiss();
    }

    public void confirm(View view) {
        mOnDialogListener.onConfirm();
        this.dismiss();
    }
}
