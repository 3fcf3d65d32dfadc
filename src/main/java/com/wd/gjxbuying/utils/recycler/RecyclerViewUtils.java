package com.wd.gjxbuying.utils.recycler;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * RecyclerView的工具类
 */
public class RecyclerViewUtils {
    //HashMap<item位置，item距顶部(item0->y),item尾部 距头部 注意y是正数
    private static HashMap<Integer, Integer> mHeightMap = new HashMap<>();

    //RecyclerView的item移动工具类对象
    private static RecyclerViewUtils mInstance;

    private RecyclerViewUtils() {

    }

    /**
     * Lazily created shared instance. mHeightMap is static, so all RecyclerViews passed to
     * getScrollYDistance share one map.
     */
    public static RecyclerViewUtils getInstance() {
        if (mInstance == null) {
            synchronized (RecyclerViewUtils.class) {
                if (mInstance == null) {
                    mInstance = new RecyclerViewUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 实现点击右侧导航，指定item滑动到RecyclerView的顶部
     *
     * @param forceRecyclerView 目标RecyclerView
     * @param mIndex            Item索引
     * @param top               top参数进行往上进行偏移
     */
    public void smoothMoveToPosition(RecyclerView forceRecyclerView, int mIndex, final int top) {
        //先获取当前显示的第一项和最后一项的Position
        int firstItem = forceRecyclerView.getChildLayoutPosition(forceRecyclerView.getChildAt(0));
        int lastItem = forceRecyclerView.getChildLayoutPosition(forceRecyclerView.getChildAt(forceRecyclerView.getChildCount() - 1));

        if (mIndex < firstItem) {
            //如果跳转位置在firstItem之前 则执行smoothScrollToPosition
            forceRecyclerView.smoothScrollToPosition(mIndex);
        } else if (mIndex <= lastItem) {

            // The child index equals the distance from the first visible position. For example,
            // first 5 and target 7 gives child 2.
            int movePosition = mIndex - firstItem;
            if (movePosition >= 0 && movePosition < forceRecyclerView.getChildCount()) {
                //跳转位置在可见范围内，按该item距顶部的距离滑动
                int mTop = forceRecyclerView.getChildAt(movePosition).getTop();
                // Scrolls until the item's top sits top pixels below the list's top edge. For
                // example, getTop() 300 and top 50 scrolls by 250.
                forceRecyclerView.smoothScrollBy(0, mTop - top);
            }
        } else {
            //跳转位置在lastItem之后，让列表滑动到指定位置
            forceRecyclerView.smoothScrollToPosition(mIndex);
        }
    }

    /**
     * 通过RecyclerView的滑动，计算Item 的Y轴滑动距离
     *
     * @return HashMap<Integer, Integer>
     */
    public HashMap<Integer, Integer> getScrollYDistance(RecyclerView recyclerView, int layoutPosition, int statusLayoutHeight) {

        // The layout manager must be a GridLayoutManager, or this cast throws.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

        //RV第一个可见Item的位置
        int mfirstItemposition = layoutManager.findFirstVisibleItemPosition();

        //超过3个搜索值，则保留原数据 防止无意义计算
        if (mfirstItemposition > 3) return mHeightMap;

        // Only positions 0 to 3 are ever recorded. Past that, the map is returned unchanged.
        View firstItemView = layoutManager.findViewByPosition(mfirstItemposition);
        if (firstItemView == null) return mHeightMap;

        //首个可见Item的高度
        int height = firstItemView.getHeight();

        //获取首个可见Item的Y轴位置
        int mTop = firstItemView.getTop();

        //获取距离顶部Y轴的距离
        int result = Math.abs(height - mTop - layoutPosition);
        Log.d("bruce", "abs: " + result);

        // Positions above 0 are offset by the value stored for key 0. Until an earlier call has
        // recorded position 0 there is nothing to offset from, and the map is returned unchanged.
        // For example, height 200, top -50 and layoutPosition 0 give result 250.
        if (mfirstItemposition > 0 && mHeightMap.get(0) == null) return mHeightMap;
        if (mfirstItemposition > 0) {
            mHeightMap.put(mfirstItemposition, result + mHeightMap.get(0) - statusLayoutHeight);
        } else {
            mHeightMap.put(0, result - statusLayoutHeight);
        }

        return mHeightMap;
    }

}
