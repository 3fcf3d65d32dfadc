// Stands in for the Android-PickerView library (com.bigkoo.pickerview.builder.OptionsPickerBuilder),
// which no registry serves. It collects the picker settings the app uses and builds the picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Builds an {@link OptionsPickerView} that reports the confirmed choice to the listener.
 */
public class OptionsPickerBuilder {

    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private boolean mIsDialog;
    private boolean mRestoreItem;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * True shows the picker as a centred dialog, false as a sheet along the bottom.
     */
    public OptionsPickerBuilder isDialog(boolean isDialog) {
        mIsDialog = isDialog;
        return this;
    }

    /**
     * True sends the lower wheels back to their first item whenever a higher wheel changes.
     */
    public OptionsPickerBuilder isRestoreItem(boolean isRestoreItem) {
        mRestoreItem = isRestoreItem;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mContext, mListener, mIsDialog, mRestoreItem);
    }
}
