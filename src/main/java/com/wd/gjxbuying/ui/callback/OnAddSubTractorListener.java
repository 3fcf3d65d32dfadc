package com.wd.gjxbuying.ui.callback;

/**
 * Hears the count of AddSubTractorView each time its plus or minus button changes it.
 */
public interface OnAddSubTractorListener {

    void onNumChanged(int num);
}
