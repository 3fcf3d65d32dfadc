package com.wd.gjxbuying.ui.callback;

/**
 * Hears a dialog's answer: confirm, cancel, or refresh with a number (the pay dialogs pass the
 * amount paid, or 0 when the payment failed).
 */
public interface OnDialogListener {

    void onConfirm();

    void onCancel();

    void refresh(int type);
}
