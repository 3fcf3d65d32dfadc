/*
 * A ViewPager whose swiping can be turned off at runtime. When isSlidingEnable is false, both
 * touch handling and interception return false before reaching ViewPager, so swipes neither change
 * the page nor are taken from child views.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean isSlidingEnable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 触摸事件
        return isSlidingEnable && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 拦截事件
        return isSlidingEnable && super.onInterceptTouchEvent(event);
    }

    /**
     * 自定义的方法，用于在代码中设置 ViewPager 是否可以滑动
     * @param b 是否可以滑动
     */
    public void setSlidingEnable(boolean b) {
        isSlidingEnable= b;
    }
}
