package com.wd.gjxbuying.ui.callback;

/**
 * Hears which parcel was picked in the logistics popup.
 */
public interface OnLogisticsPopupListener {

    void onSelectPosition(int position);
}
