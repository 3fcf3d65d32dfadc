/*
 * Gives every RecyclerView item at or after adapter position start the same top, left, right and
 * bottom offsets, and leaves earlier items untouched. The setters return this so they can be
 * chained before the decoration is added to a RecyclerView.
 */
package com.wd.gjxbuying.utils.recycler;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 每一个Item拥有同样的间距
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    //头布局的数量
    private int start = 0;

    /**
     * Offsets are in pixels, because RecyclerView reads outRect in pixels.
     */
    private int mTopSpace;
    private int mLeftSpace;
    private int mRightSpace;
    private int mBottomSpace;

    /**
     * 设置上间距
     */
    public ListItemDecoration setTopSpace(int top) {
        mTopSpace = top;
        return this;
    }


    /**
     * 设置左间距
     */
    public ListItemDecoration setLeftSpace(int left) {
        mLeftSpace = left;
        return this;
    }

    /**
     * 设置右间距
     */
    public ListItemDecoration setRightSpace(int right) {
        mRightSpace = right;
        return this;
    }

    /**
     * 设置底部间距
     */
    public ListItemDecoration setBottomSpace(int bottom) {
        mBottomSpace = bottom;
        return this;
    }

    public ListItemDecoration setStart(int start) {
        this.start = start;
        return this;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //位置在start之前的item（头布局）不设置间距
        if (parent.getChildAdapterPosition(view) >= start) {
            // The values replace the offsets rather than adding to them. Neighbouring items stack
            // their spacing: with top 10 and bottom 10, two items end up 20 px apart.
            outRect.top = mTopSpace;
            outRect.left = mLeftSpace;
            outRect.right = mRightSpace;
            outRect.bottom = mBottomSpace;
        }
    }
}
