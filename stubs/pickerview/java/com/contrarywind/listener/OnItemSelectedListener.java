// Stands in for the Android-PickerView wheel library (com.contrarywind.listener.OnItemSelectedListener),
// which no registry serves. A WheelView tells it which item the user turned it to.
package com.contrarywind.listener;

/**
 * Told when the user leaves a wheel on another item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
