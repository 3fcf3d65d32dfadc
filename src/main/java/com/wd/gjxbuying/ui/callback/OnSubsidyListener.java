package com.wd.gjxbuying.ui.callback;

import android.app.Dialog;

/**
 * Hears the confirm of SubsidyDialog with the subsidy picked on its wheel.
 */
public interface OnSubsidyListener {

    void onConfirm(Dialog dialog, String subsidy);
}
