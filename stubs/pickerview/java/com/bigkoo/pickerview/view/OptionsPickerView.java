// Stands in for the Android-PickerView library (com.bigkoo.pickerview.view.OptionsPickerView), which
// no registry serves. Here it is a Dialog with a cancel / confirm bar (views tagged "cancel" and
// "submit") over three linked WheelViews: the second wheel shows the entries of the first wheel's
// item, the third those of the second's. Confirm calls returnData() and closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Three linked option wheels in a dialog.
 */
public class OptionsPickerView<T> {

    private final Dialog mDialog;
    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private final View mSubmit;
    private final OnOptionsSelectListener mListener;
    private final boolean mRestoreItem;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean isDialog,
                             boolean restoreItem) {
        mListener = listener;
        mRestoreItem = restoreItem;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout bar = new LinearLayout(context);
        View cancel = addButton(bar, android.R.string.cancel, "cancel", Gravity.START);
        mSubmit = addButton(bar, android.R.string.ok, "submit", Gravity.END);
        cancel.setOnClickListener(v -> mDialog.dismiss());
        mSubmit.setOnClickListener(v -> {
            returnData();
            mDialog.dismiss();
        });
        LinearLayout wheels = new LinearLayout(context);
        mWheel1 = addWheel(wheels);
        mWheel2 = addWheel(wheels);
        mWheel3 = addWheel(wheels);
        mWheel1.setOnItemSelectedListener(index -> showWheel2());
        mWheel2.setOnItemSelectedListener(index -> showWheel3());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(bar);
        root.addView(wheels);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(isDialog ? Gravity.CENTER : Gravity.BOTTOM);
    }

    private static View addButton(LinearLayout bar, int text, String tag, int gravity) {
        TextView button = new TextView(bar.getContext());
        button.setText(text);
        button.setTag(tag);
        button.setGravity(gravity);
        int padding = (int) (16 * bar.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private static WheelView addWheel(LinearLayout wheels) {
        WheelView wheel = new WheelView(wheels.getContext());
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Items of the three wheels: {@code options2.get(i)} belongs to item i of the first wheel and
     * {@code options3.get(i).get(j)} to item j of that. The wheels start on their first items.
     */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions2 = options2;
        mOptions3 = options3;
        mWheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        mWheel1.setCurrentItem(0);
        mWheel2.setCurrentItem(0);
        mWheel3.setCurrentItem(0);
        showWheel2();
    }

    private void showWheel2() {
        mWheel2.setAdapter(new ArrayWheelAdapter<>(entry(mOptions2, mWheel1.getCurrentItem())));
        if (mRestoreItem) {
            mWheel2.setCurrentItem(0);
        }
        showWheel3();
    }

    private void showWheel3() {
        List<T> items = entry(entry(mOptions3, mWheel1.getCurrentItem()), mWheel2.getCurrentItem());
        mWheel3.setAdapter(new ArrayWheelAdapter<>(items));
        if (mRestoreItem) {
            mWheel3.setCurrentItem(0);
        }
    }

    /** Entry {@code index} of {@code lists}, or an empty list where there is none. */
    private static <E> List<E> entry(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : new ArrayList<>();
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Hands the wheels' current indexes to the listener, as the confirm button does.
     */
    public void returnData() {
        mListener.onOptionsSelect(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(),
                mWheel3.getCurrentItem(), mSubmit);
    }
}
