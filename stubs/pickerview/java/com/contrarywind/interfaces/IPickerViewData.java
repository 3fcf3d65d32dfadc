// Stands in for the Android-PickerView wheel library (com.contrarywind.interfaces.IPickerViewData),
// which no registry serves. A wheel shows such an item by this text.
package com.contrarywind.interfaces;

/**
 * An item that tells a wheel the text to show for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
