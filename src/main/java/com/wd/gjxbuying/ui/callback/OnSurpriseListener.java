package com.wd.gjxbuying.ui.callback;

import android.app.Dialog;

/**
 * Hears the take-prize button of SurpriseDialog.
 */
public interface OnSurpriseListener {

    void onGetSurprise(Dialog dialog);
}
