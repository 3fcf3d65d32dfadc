package com.wd.gjxbuying.ui.callback;

/**
 * Hears a share of the user's own page.
 */
public interface ShareMyListener {

    void onShareMy();
}
