/*
 * Shows a list of images stacked in one orientation, one inflated row per URL. Callers chain
 * setImgList and setmOrientation, then call build, which clears the view and recreates every row.
 * The setters alone change nothing on screen.
 */
package com.wd.gjxbuying.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class ImgListView extends LinearLayout {

    private Context mContext;
    /**
     * Defaults to vertical and is applied to the layout only on the next init.
     */
    private int mOrientation = VERTICAL;
    private List<String> urls = new ArrayList<>();

    public ImgListView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ImgListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        init();
    }

    public ImgListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        init();
    }

    public ImgListView setImgList(List<String> urls) {
        // Copies the entries into its own list, so later changes to the caller's list do not reach
        // this view.
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImgListView setmOrientation(int orientation) {
        this.mOrientation = orientation;
        return this;
    }

    public void build() {
        // The constructors run init while the list is empty, so no rows show until this is called.
        init();
    }

    private void init() {
        // Removing old rows first keeps repeated builds from stacking duplicate images.
        removeAllViews();

        setOrientation(mOrientation);

        for (int i = 0; i < urls.size(); i++){
            View view = View.inflate(mContext, R.layout.shop_details_info_img_list, null);
            ImageView imageView = view.findViewById(R.id.info_img);
            // FIT_XY stretches each image to fill its row's ImageView.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideManager.getInstance().loadImgAnim(mContext, urls.get(i), imageView);
            addView(view);
        }
    }

}
