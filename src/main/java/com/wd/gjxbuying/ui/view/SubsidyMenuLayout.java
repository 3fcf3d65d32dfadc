/*
 * Builds a horizontal row of four equally wide, centered text buttons from a fixed label array and
 * reports each tap by its position to a registered listener. The constructors only store the
 * context, so no buttons exist until buid() runs; buid() clears any earlier children and then
 * calls init() to create one TextView per label. setOnMenuItemClickListener returns the layout so
 * it can be chained with buid(). The listener is read only when a button is tapped, so it may be
 * set before or after building.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.utils.color.ColorUtils;

public class SubsidyMenuLayout extends LinearLayout {
    private Context mContext;
    /**
     * The order of this array fixes the index passed to onItemClick: a tap on the first label
     * sends 0 and a tap on the last sends 3.
     */
    private String[] mMenu = new String[]{"10%", "20%", "30%", "不补贴"};
    private int mMargin;
    private int mTextSize;
    private OnMenuItemClickListener onMenuItemClickListener;


    public SubsidyMenuLayout(Context context) {
        super(context);
        mContext = context;
    }

    public SubsidyMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

    }

    public SubsidyMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

    }

    private void init() {
        mMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp_6);
        mTextSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        for (int i = 0; i < mMenu.length; i++) {
            TextView textView = new TextView(mContext);
            textView.setText(mMenu[i]);
            textView.setTextSize(mTextSize);
            textView.setTextColor(ColorUtils.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.subsidy_text_bg);
            // Width 0 with weight 1 makes the buttons split the row's width equally after their
            // margins, so with four labels each one gets a quarter.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            params.setMargins(mMargin, 0, mMargin, 0);
            int finalI = i;
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    onMenuItemClickListener.onItemClick(finalI);
                }
            });
            addView(textView, params);
        }
    }

    public SubsidyMenuLayout setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
        return this;
    }

    /**
     * Clearing the children first means a second call rebuilds the row instead of appending
     * another four buttons.
     */
    public void buid() {
        removeAllViews();
        init();
    }

    public interface OnMenuItemClickListener {
        void onItemClick(int index);
    }
}
