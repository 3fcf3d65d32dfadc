// Stands in for the Android-PickerView wheel library (com.contrarywind.view.WheelView), which no
// registry serves. Here it is a plain View that draws its adapter's items as rows around the
// current one, between two dividers; dragging up or down moves the current item row by row.
package com.contrarywind.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of items. The current item sits in the middle row, in the centre colour.
 */
public class WheelView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter<?> mAdapter;
    private int mCurrentItem;
    private int mItemsVisibleCount = 5;
    private int mGravity = Gravity.CENTER;
    private int mTextColorCenter = 0xff2a2a2a;
    private int mTextColorOut = 0xffa8a8a8;
    private int mDividerColor = 0xffd5d5d5;
    private OnItemSelectedListener mOnItemSelectedListener;
    private float mDownY;
    private int mDownItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        mCurrentItem = currentItem;
        invalidate();
    }

    /**
     * The current index, kept inside the adapter's items (0 when there are none).
     */
    public int getCurrentItem() {
        int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
        return Math.max(0, Math.min(mCurrentItem, count - 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /**
     * Horizontal placement of the item text: left, right or (otherwise) centred.
     */
    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    /**
     * Options mode only matters for labels, which this wheel does not draw.
     */
    public void setIsOptions(boolean options) {
    }

    /**
     * Text size in pixels.
     */
    public void setTextSize(float size) {
        mPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    /**
     * Rows shown at once, the current one in the middle.
     */
    public void setItemsVisibleCount(int count) {
        mItemsVisibleCount = count;
        requestLayout();
        invalidate();
    }

    private float rowHeight() {
        return mPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * mItemsVisibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, mPaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, mPaint);
        if (mAdapter == null) {
            return;
        }
        float x;
        int horizontal = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            mPaint.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (horizontal == Gravity.RIGHT) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            mPaint.setTextAlign(Paint.Align.CENTER);
            x = getWidth() / 2f;
        }
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        int current = getCurrentItem();
        int half = mItemsVisibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (index < 0 || index >= mAdapter.getItemsCount()) {
                continue;
            }
            Object item = mAdapter.getItem(index);
            String text = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            mPaint.setColor(i == 0 ? mTextColorCenter : mTextColorOut);
            canvas.drawText(text, x, centerY + i * row + baseline, mPaint);
        }
    }

    /**
     * Dragging by one row height moves the current item by one; on release the listener hears of
     * the new item if it changed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mDownY = event.getY();
                mDownItem = getCurrentItem();
                break;
            case MotionEvent.ACTION_MOVE:
                mCurrentItem = mDownItem - Math.round((event.getY() - mDownY) / rowHeight());
                setCurrentItem(getCurrentItem());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getCurrentItem() != mDownItem && mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(getCurrentItem());
                }
                break;
        }
        return true;
    }
}
