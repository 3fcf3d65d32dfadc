package com.wd.gjxbuying.ui.callback;

import android.app.Dialog;

/**
 * Hears the confirm of WithdrawDialog with the payee name and account typed in.
 */
public interface OnWithdrawListener {

    void onWithdrawConfirm(Dialog dialog, String payeeName, String payeeAccount);
}
