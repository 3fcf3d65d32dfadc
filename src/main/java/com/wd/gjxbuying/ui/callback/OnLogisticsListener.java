package com.wd.gjxbuying.ui.callback;

import android.view.View;

/**
 * Hears LogisticsAdapter asking to show the list of parcels under a view, or to hide it.
 */
public interface OnLogisticsListener {

    void onShowMoreLogistics(View view);

    void onDismissMoreLogistics();
}
