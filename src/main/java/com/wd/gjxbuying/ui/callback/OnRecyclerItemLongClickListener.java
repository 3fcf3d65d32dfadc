package com.wd.gjxbuying.ui.callback;

/**
 * Hears a long press on a list row.
 */
public interface OnRecyclerItemLongClickListener {

    void onItemLongClick(int position);
}
