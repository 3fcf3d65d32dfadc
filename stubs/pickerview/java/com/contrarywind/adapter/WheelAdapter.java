// Stands in for the Android-PickerView wheel library (com.contrarywind.adapter.WheelAdapter), which
// no registry serves. It is what a WheelView reads its items from.
package com.contrarywind.adapter;

/**
 * The items of one wheel.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
