package com.wd.gjxbuying.ui.callback;

/**
 * Hears which SKU was picked in SkuAdapter.
 */
public interface OnSkuSelectListener {

    void onSelect(int position);
}
