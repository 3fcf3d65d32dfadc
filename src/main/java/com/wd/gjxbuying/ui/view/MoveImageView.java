/*
 * Draws a horizontal row of circular avatar images, with an optional hint text after them, inside
 * a RelativeLayout built entirely in code. Callers chain the setters, each of which only stores a
 * value, and then call build(), which clears all children and re-runs init() so the new values
 * take effect. init() picks one of three layouts: overlapping when is_overly is set, evenly spaced
 * when mUserCount is at most maxShowIcon, otherwise overlapping in reverse order. Each slot shows
 * the add_icon placeholder until Glide loads the matching entry of mImageUrl.
 */
package com.wd.gjxbuying.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.glide.GlideManager;

import java.util.ArrayList;
import java.util.List;

public class MoveImageView extends RelativeLayout {
    /**
     * 提示词
     */
    private String mHint;
    /**
     * 最多显示图片
     */
    private int maxShowIcon;
    /**
     * 图片Size
     */
    private int imageSize;
    /**
     * 偏移量
     */
    private int offset;
    private int space;
    /**
     * Fraction of imageSize by which neighbouring images overlap in the overlapping layouts; 0.3
     * means each image hides 30% of its neighbour.
     */
    private float imageOffset;
    /**
     * 是否重叠
     */
    private boolean is_overly;
    private int imgCount = 8;
    /**
     * Compared with maxShowIcon in init() to choose between the spaced layout and the reversed
     * overlapping layout.
     */
    private int mUserCount;
    /**
     * Number of extra offset steps added before the hint when is_Shopinfo is false.
     */
    private int textleft = 2;
    private boolean is_Shopinfo = false;
    /**
     * Read only by the spaced layout; the two overlapping layouts show the hint whenever it is
     * non-empty.
     */
    private boolean isShowHint;
    /**
     * 图片链接
     */
    private List<String> mImageUrl;

    private Context mContext;

    public MoveImageView(Context context) {
        super(context);
        maxShowIcon = 3;
        imageSize = 30;
        space = 4;
        imageOffset = 0.3f;
        mHint = "";
        is_overly = false;
        this.mContext = context;
        // init() runs here with an empty URL list, so a new view shows placeholders only until
        // build() is called.
        initParam();
        init();
    }

    public MoveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxShowIcon = 3;
        imageSize = 30;
        space = 4;
        imageOffset = 0.3f;
        mHint = "";
        is_overly = false;
        this.mContext = context;
        initParam();
        init();
    }

    public MoveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxShowIcon = 3;
        imageSize = 30;
        space = 4;
        imageOffset = 0.3f;
        mHint = "";
        is_overly = false;
        this.mContext = context;
        initParam();
        init();
    }

    private void initParam() {
        mImageUrl = new ArrayList<>();
        // Replaces the 30 and 4 set in the constructors with pixel sizes from dimension resources,
        // so those literals never reach init().
        imageSize = mContext.getResources().getDimensionPixelSize(R.dimen.dp_23);
        space = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
    }

    public MoveImageView setImgSize(int imgSize) {
        this.imageSize = imgSize;
        return this;
    }

    public MoveImageView setShop(boolean isShopInfo) {
        this.is_Shopinfo = isShopInfo;
        return this;
    }

    public MoveImageView setOffSet(float offSet) {
        this.imageOffset = offSet;
        return this;
    }

    public MoveImageView setOver(boolean is_overly) {
        this.is_overly = is_overly;
        return this;
    }

    public MoveImageView settextLeft(int textLeft) {
        this.textleft = textLeft;
        return this;
    }

    public MoveImageView setIsShowHint(boolean isShowHint) {
        this.isShowHint = isShowHint;
        return this;
    }

    public MoveImageView setHint(String hint) {
        this.mHint = hint;
        return this;
    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list do not
     * affect the view; a null argument makes addAll throw NullPointerException.
     */
    public MoveImageView setImageUrl(List<String> imageUrl) {
        mImageUrl.clear();
        mImageUrl.addAll(imageUrl);
        return this;
    }

    public MoveImageView setUserCount(int userCount) {
        this.mUserCount = userCount;
        return this;
    }

    public MoveImageView setMaxShowIcon(int maxShowIcon) {
        this.maxShowIcon = maxShowIcon;
        return this;
    }


    /**
     * Call this after the setters; removeAllViews() is needed because init() only adds children
     * and never reuses existing ones.
     */
    public void build() {
        removeAllViews();
        init();
    }

    private void init() {
        Log.e("当前长度", mImageUrl + "");
        if (is_overly) {
            RelativeLayout.LayoutParams params;
            // Step between image left edges, e.g. imageSize 60 and imageOffset 0.3 give 60 - 18 =
            // 42.
            offset = imageSize - (int) (imageSize * imageOffset);
            // Counts down from maxShowIcon to 0 inclusive, so this layout adds maxShowIcon + 1
            // images, while the other two layouts add exactly maxShowIcon.
            for (int i = maxShowIcon; i >= 0; i--) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.mipmap.add_icon);
                if (maxShowIcon - i < mImageUrl.size()) {
                    // The context is cast to Activity, so a view that has URLs to load must be
                    // created with an Activity context, or the cast throws ClassCastException.
                    GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mImageUrl.get(maxShowIcon - i), imageView);
                }
                params = new RelativeLayout.LayoutParams(imageSize, imageSize);
                params.addRule(ALIGN_PARENT_LEFT);
                params.addRule(CENTER_VERTICAL);
                // Slots are added left to right at 0, 42, 84, 126 for maxShowIcon 3; later
                // children draw over earlier ones, so each image covers the right edge of the one
                // before it.
                params.setMargins((maxShowIcon - i) * offset, 0, 0, 0);
                addView(imageView, params);
            }

            if (!TextUtils.isEmpty(mHint)) {
                params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                TextView tv_hint = new TextView(mContext);
                tv_hint.setText(mHint);
                tv_hint.setTextSize(12);
                tv_hint.setTextColor(ColorUtils.BLACK_222222);
                tv_hint.setGravity(Gravity.CENTER_VERTICAL);//左侧居中
                params.addRule(ALIGN_PARENT_LEFT);
                params.addRule(CENTER_VERTICAL);
                if (is_Shopinfo) {
                    // With maxShowIcon 3, offset 42 and textleft 2, the hint starts at 121 px in
                    // shop mode and at 205 px otherwise.
                    params.setMargins(maxShowIcon * offset - 5, 0, 0, 0);
                } else {
                    params.setMargins((maxShowIcon + textleft) * offset - 5, 0, 0, 0);
                }

                addView(tv_hint, params);
            }
        } else {
            RelativeLayout.LayoutParams params;
            if (mUserCount <= maxShowIcon) {
                // For example, imageSize 60 and space 10 give an offset of 70, placing the images
                // at 0, 70 and 140 with 10 px gaps.
                offset = imageSize + space;
                for (int i = 0; i < maxShowIcon; i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setImageResource(R.mipmap.add_icon);
                    if (i < mImageUrl.size()) {
                        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mImageUrl.get(i), imageView);
                    }
                    params = new RelativeLayout.LayoutParams(imageSize, imageSize);
                    params.addRule(ALIGN_PARENT_LEFT);
                    params.addRule(CENTER_VERTICAL);
                    params.setMargins(offset * i, 0, 0, 0);
                    addView(imageView, params);
                }

                // In this layout the hint is added only when isShowHint is set and the hint text
                // is non-empty.
                if (isShowHint && !TextUtils.isEmpty(mHint)) {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    TextView tv_hint = new TextView(mContext);
                    tv_hint.setText(mHint);
                    tv_hint.setTextSize(12);
                    tv_hint.setTextColor(ColorUtils.BLACK_222222);
                    tv_hint.setGravity(Gravity.CENTER_VERTICAL);//左侧居中
                    params.addRule(ALIGN_PARENT_LEFT);
                    params.addRule(CENTER_VERTICAL);
                    if (is_Shopinfo) {
                        params.setMargins(maxShowIcon * offset, 0, 0, 0);
                    } else {
                        params.setMargins((maxShowIcon + textleft) * offset, 0, 0, 0);
                    }
                    addView(tv_hint, params);
                }
            } else {
                offset = imageSize - (int) (imageSize * imageOffset);
                for (int i = 0; i < maxShowIcon; i++) {
                    ImageView imageView = new ImageView(mContext);
                    imageView.setImageResource(R.mipmap.add_icon);
                    if (i < mImageUrl.size()) {
                        GlideManager.getInstance().loadCircleCacheImg((Activity) mContext, "https://image.shop.example/" + mImageUrl.get(i), imageView);
                    }
                    params = new RelativeLayout.LayoutParams(imageSize, imageSize);
                    params.addRule(ALIGN_PARENT_LEFT);
                    params.addRule(CENTER_VERTICAL);
                    // The margin counts down (84, 42, 0 for maxShowIcon 3 and offset 42), so the
                    // first URL is the rightmost image and each later image is drawn over the one
                    // to its right.
                    params.setMargins((maxShowIcon - i - 1) * offset, 0, 0, 0);
                    addView(imageView, params);
                }
                if (!TextUtils.isEmpty(mHint)) {
                    params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    TextView tv_hint = new TextView(mContext);
                    tv_hint.setText(mHint);
                    tv_hint.setTextSize(12);
                    tv_hint.setTextColor(ColorUtils.BLACK_222222);
                    tv_hint.setGravity(Gravity.CENTER_VERTICAL);//左侧居中
                    params.addRule(ALIGN_PARENT_LEFT);
                    params.addRule(CENTER_VERTICAL);
                    if (is_Shopinfo) {
                        params.setMargins(maxShowIcon * offset, 0, 0, 0);
                    } else {
                        params.setMargins((maxShowIcon + textleft) * offset, 0, 0, 0);
                    }
                    addView(tv_hint, params);
                }
            }
        }
    }
}
