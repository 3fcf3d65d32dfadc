/*
 * Builds a horizontal quantity stepper from three generated TextViews: a minus button, the current
 * count, and a plus button. The count lives in mCount and starts at 1. The minus handler never
 * lets it drop below 1, and the plus handler never raises it past 10. Both handlers rewrite the
 * middle view and report the new value to the listener. setIsChangeNum can switch both buttons
 * off, setNumber sets the count from outside, and getCount reads it back.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.callback.OnAddSubTractorListener;
import com.wd.gjxbuying.utils.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class AddSubTractorView extends LinearLayout {

    private Context mContext;
    /**
     * Shared by both click handlers and the middle label; the minus handler keeps it at 1 or more,
     * and the plus handler only raises it while it is below 10.
     */
    private int mCount = 1;
    /**
     * When false, both buttons return at once, so the count, the label and the listener stay
     * untouched.
     */
    private boolean isChangeNum = true;
    /**
     * Holds the cells in creation order, so index 1 is the count label.
     */
    private List<TextView> mTextViews;
    private int mTextViewSize, margin;
    private int mTextSize;
    private OnAddSubTractorListener mOnAddSubTractorListener;

    public AddSubTractorView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public AddSubTractorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
    }

    public AddSubTractorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        init();
    }

    public void setIsChangeNum(boolean isChangeNum) {
        this.isChangeNum = isChangeNum;
    }

    public void setOnAddSubTractorListener(OnAddSubTractorListener onAddSubTractorListener) {
        mOnAddSubTractorListener = onAddSubTractorListener;
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        mTextViews = new ArrayList<>();

        mTextViewSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_22);
        // setTextSize with a plain number reads it as sp.
        mTextSize = 14;
        margin = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_2);

        // Creates exactly three cells: i 0 is minus, 1 the count, 2 plus. Each is a square of
        // dp_22 on a gray background.
        for (int i = 0; i < 3; i++){
            TextView textView = new TextView(mContext);
            textView.setTextSize(mTextSize);
            textView.setBackgroundColor(ColorUtils.GRAY_EBEBEB);
            textView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(mTextViewSize, mTextViewSize);
            if (i == 0){
                textView.setText("-");
                textView.setTextColor(ColorUtils.GRAY_979797);
                params.setMargins(0, 0, 0, 0);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isChangeNum) return;
                        // At 1 the count stays 1, yet the label is rewritten and the listener
                        // still gets 1. For example, from 3, two taps report 2 then 1, and a third
                        // tap reports 1 again.
                        if (mCount > 1) mCount--;
                        else mCount = 1;
                        // The empty-string concatenation passes a String, because setText with an
                        // int would be read as a string resource id.
                        if (mTextViews.size() > 1) mTextViews.get(1).setText("" + mCount);
                        if (mOnAddSubTractorListener != null) mOnAddSubTractorListener.onNumChanged(mCount);
                    }
                });
            } else if (i == 1) {
                textView.setText("" + mCount);
                textView.setTextColor(ColorUtils.BLACK_000000);
                // The count and plus cells take a dp_2 left margin, so the three cells sit
                // slightly apart.
                params.leftMargin = margin;
            } else if (i == 2) {
                textView.setText("+");
                params.leftMargin = margin;
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isChangeNum) return;
                        // Unlike minus, plus reports only real changes: at 10 a tap does nothing
                        // and no callback fires.
                        if (mCount < 10) {
                            mCount++;
                            if (mTextViews.size() > 1) mTextViews.get(1).setText("" + mCount);
                            if (mOnAddSubTractorListener != null) mOnAddSubTractorListener.onNumChanged(mCount);
                        }
                    }
                });
            }

            mTextViews.add(textView);
            addView(textView, params);
        }
    }

    public void setNumber(int num) {
        // Takes the value as given, even outside 1 to 10, and does not call the listener. It reads
        // index 1, so it relies on init having built the cells.
        mCount = num;
        mTextViews.get(1).setText("" + mCount);
    }

    public int getCount() {
        return mCount;
    }
}
