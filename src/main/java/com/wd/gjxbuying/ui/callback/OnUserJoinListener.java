package com.wd.gjxbuying.ui.callback;

/**
 * Hears the join button of a player row.
 */
public interface OnUserJoinListener {

    void onUserJoin(int position);
}
