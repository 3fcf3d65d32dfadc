// Stands in for the Android-PickerView library (com.bigkoo.pickerview.listener.OnOptionsSelectListener),
// which no registry serves. OptionsPickerView calls it when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the indexes the three wheels stand on when the user confirms; {@code v} is the confirm view.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
