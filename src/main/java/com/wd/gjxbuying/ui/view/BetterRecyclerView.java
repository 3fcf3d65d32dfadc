/*
 * A RecyclerView that only intercepts a touch stream once the finger has moved past the touch slop
 * along a direction its layout manager can scroll. It records where the tracked pointer went down.
 * It follows pointer changes so that the start point belongs to the finger being tracked. On each
 * move it compares the offset with the slop before letting RecyclerView's own interception run.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {

    public BetterRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The slop is the system distance a finger may drift before a move counts as a scroll.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Stores the pointer id, not its index, because pointer indexes shift as fingers go down and
     * up.
     */
    private int mScrollPointerId = 0;
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mTouchSlop;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = e.getPointerId(0);
                // Adding 0.5 before the cast rounds to the nearest pixel.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                break;
            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A newly pressed finger becomes the tracked pointer and resets the start point.
                mScrollPointerId = e.getPointerId(actionIndex);
                mInitialTouchX = (int) (e.getX(actionIndex) + 0.5f);
                mInitialTouchY = (int) (e.getY(actionIndex) + 0.5f);
                break;
            case MotionEventCompat.ACTION_POINTER_UP:
                if (e.getPointerId(actionIndex) == mScrollPointerId) {
                    // When the tracked finger lifts, another of the first two pointers takes over:
                    // lifting index 0 switches to index 1, and lifting any other index switches to
                    // index 0.
                    final int newIndex = actionIndex == 0 ? 1 : 0;
                    mScrollPointerId = e.getPointerId(newIndex);
                    mInitialTouchX = (int) (e.getX(newIndex) + 0.5f);
                    mInitialTouchY = (int) (e.getY(newIndex) + 0.5f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                final int index = e.findPointerIndex(mScrollPointerId);
                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                boolean isDispatchTouch = false;

                // While already dragging, this block is skipped, so isDispatchTouch stays false
                // and the method returns false.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    // Horizontal claim: the list must scroll sideways and dx must exceed the slop.
                    // Unless the list can also scroll vertically, dx must outweigh dy as well.
                    isDispatchTouch = getLayoutManager().canScrollHorizontally()
                            && Math.abs(dx) > mTouchSlop
                            && (getLayoutManager().canScrollVertically()
                            || Math.abs(dx) > Math.abs(dy));

                    // Example with a vertical-only list and slop 8: dx 3, dy 15 passes here, so
                    // interception is requested. dx 15, dy 3 fails both checks, and the touch
                    // stays with the child.
                    if (getLayoutManager().canScrollVertically()
                            && Math.abs(dy) > mTouchSlop
                            && (getLayoutManager().canScrollHorizontally()
                            || Math.abs(dy) > Math.abs(dx))) {
                        isDispatchTouch = true;
                    }
                }

                // Because of the short-circuit, super only sees this move when the slop test
                // passed.
                return isDispatchTouch && super.onInterceptTouchEvent(e);
        }
        return super.onInterceptTouchEvent(e);
    }

}
