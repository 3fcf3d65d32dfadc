package com.wd.gjxbuying.ui.callback;

import android.app.Dialog;

/**
 * Hears the confirm of SkuDialog with the chosen SKU id and count.
 */
public interface OnSkuListener {

    void onConfirm(Dialog dialog, int skuId, int count);
}
