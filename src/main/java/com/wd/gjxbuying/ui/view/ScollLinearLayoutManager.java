/*
 * A LinearLayoutManager whose smoothScrollToPosition runs a LinearSmoothScroller at an adjustable
 * speed. setSpeedSlow changes the factor that the scroller divides by screen density, so it
 * affects scrolls started after the call.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScollLinearLayoutManager extends LinearLayoutManager {
    private float MILLISECONDS_PER_INCH = 1f;
    private Context contxt;

    public ScollLinearLayoutManager(Context context) {
        super(context);
        contxt = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {

                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {


                    @Override

                    public PointF computeScrollVectorForPosition(int targetPosition) {

                        // Uses the manager's own direction calculation so the scroller knows which
                        // way the target lies.
                        return ScollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);

                    }


                    // 返回：滑过1px时经历的时间(ms)。

                    @Override

                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

                        // Milliseconds per pixel: the default factor 1 on a density-2 screen gives
                        // 0.5 ms per pixel; a larger factor scrolls more slowly.
                        return MILLISECONDS_PER_INCH/ displayMetrics.density;

                    }

                };


                linearSmoothScroller.setTargetPosition(position);

                startSmoothScroll(linearSmoothScroller);

        }

    /**
     * Example: moneySlow 2 on a density-3 screen gives 2 + 0.9 = 2.9, so each pixel then takes 2.9
     * / 3 ≈ 0.97 ms.
     */
    public void setSpeedSlow(float moneySlow) {
        //按屏幕密度调整滑动速度
        MILLISECONDS_PER_INCH = moneySlow + (contxt.getResources().getDisplayMetrics().density * 0.3f);

    }

}
