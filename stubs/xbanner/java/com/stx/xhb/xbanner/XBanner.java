// Stands in for the XBanner library (com.stx.xhb.xbanner.XBanner), which no registry serves. Here
// it is a ViewPager with one page per model: each page is an ImageView (or the given item layout)
// that the app's XBannerAdapter fills, and a tap on a page reaches the OnItemClickListener.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a pager of the models given to setBannerData, starting on the first.
 */
public class XBanner extends FrameLayout {

    private final ViewPager mPager;
    private List<? extends BaseBannerInfo> mModels = new ArrayList<>();
    /** Item layout of a page; 0 makes each page a plain ImageView. */
    private int mLayoutResId;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * One ImageView page per model.
     */
    public void setBannerData(List<? extends BaseBannerInfo> models) {
        setBannerData(0, models);
    }

    /**
     * One page per model, each inflated from {@code layoutResId}.
     */
    public void setBannerData(@LayoutRes int layoutResId, List<? extends BaseBannerInfo> models) {
        mLayoutResId = layoutResId;
        mModels = models;
        showPages();
    }

    /**
     * Sets who puts the image into each page; the pages are built again with it.
     */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        showPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Only {@link Transformer#Default} exists, the pager's own slide, so no page transformer is set.
     */
    public void setPageTransformer(Transformer transformer) {
        mPager.setPageTransformer(false, null);
    }

    /**
     * Replaces the page change listener; positions are model indexes.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPager.setOnPageChangeListener(listener);
    }

    private void showPages() {
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mModels.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page;
                if (mLayoutResId != 0) {
                    page = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
                } else {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    page = image;
                }
                Object model = mModels.get(position);
                if (mAdapter != null) {
                    mAdapter.loadBanner(XBanner.this, model, page, position);
                }
                page.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XBanner.this, model, v, position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Puts the image of {@code model} into {@code view}, the page at {@code position}.
     */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /**
     * Told when the page at {@code position} is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
