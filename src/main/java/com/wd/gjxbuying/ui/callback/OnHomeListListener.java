package com.wd.gjxbuying.ui.callback;

/**
 * Hears taps on an item list: an item row, its join button, the lucky wheel entry, and the switch
 * of the list type.
 */
public interface OnHomeListListener {

    void onItemClick(int position);

    void onJoin(int position);

    void onLuckPan();

    void ChangeHomeListType(int type);
}
