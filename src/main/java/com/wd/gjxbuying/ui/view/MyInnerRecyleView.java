/*
 * A RecyclerView that never intercepts touch events. Touches go to its child views first, and it
 * scrolls only through its own onTouchEvent when no child consumes them.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyInnerRecyleView extends RecyclerView {

    public MyInnerRecyleView(@NonNull Context context) {
        super(context);
    }

    public MyInnerRecyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyInnerRecyleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false every time leaves all gestures to the children.
        return false;
    }

}
