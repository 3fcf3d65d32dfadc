package com.wd.gjxbuying.ui.callback;

/**
 * Hears a tap on a list row.
 */
public interface OnRecyclerItemClickListener {

    void onItemClick(int position);
}
