/*
 * Loads images into views through Glide and also acts as the photo picker's ImageEngine, so one
 * shared instance serves both app screens and the picker. Callers get the instance from
 * getInstance and then call a loader with a context, a path and the target view. Every loader
 * caches both the source and the transformed data on disk. The loaders differ only in their
 * placeholder and error images, in whether a fixed decode size is set, and in whether a rounded or
 * circular transform is applied. The class keeps no state other than the singleton.
 */
package com.wd.gjxbuying.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.wd.gjxbuying.R;

public class GlideManager implements ImageEngine {
    private GlideManager() {
    }

    private static GlideManager mInstance;

    /**
     * Creates the instance lazily on first use. The null check is repeated inside the lock so that
     * two threads that both saw null still create only one instance.
     */
    public static GlideManager getInstance() {
        if (mInstance == null) {
            synchronized (GlideManager.class) {
                if (mInstance == null) {
                    mInstance = new GlideManager();
                }
            }
        }
        return mInstance;
    }


    public void loadImgCacheAnim(Context context, String path, ImageView mImageView) {
        // override(250, 250) decodes the image at 250x250 pixels whatever the view size, which
        // keeps thumbnails small in memory. A failed load shows s_logo.
        Glide.with(context).load(path).error(R.mipmap.s_logo).override(250, 250).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);

    }

    /**
     * 加载图片Url
     */
    public void loadImgAnim(Context context, String path, ImageView mImageView) {
        Glide.with(context).load(path).error(R.mipmap.s_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageView);
    }


    /**
     * 加载圆角图像，缓存策略 ALL
     */
    public void loadRoundCacheImg(Context context, String path, ImageView mImageView) {
        // The error image here is R.mipmap.logo, not s_logo. The rounded transform runs after
        // decoding, and with ALL its output is cached as well.
        Glide.with(context).load(path).error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRoundTransform(context)).into(mImageView);
    }

    /**
     * 加载圆形，原图设定大小
     */
    public void loadCircleCache_Img(Activity activity, String path, ImageView mImageView) {
        // The invite icon shows both while loading and on failure. The image is decoded at 100x100
        // before the circle transform, so the circle's source is always that size.
        Glide.with(activity).load(path)
                .placeholder(R.mipmap.invite_icon)
                .error(R.mipmap.invite_icon)
                .override(100, 100)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(activity))
                .into(mImageView);
    }


    /**
     * 加载圆形，图像自适应大小
     */
    public void loadCircleCacheImg(Activity activity, String path, ImageView mImageView) {
        // Same as loadCircleCache_Img but without override, so Glide sizes the image to the target
        // view.
        Glide.with(activity).load(path)
                .placeholder(R.mipmap.invite_icon)
                .error(R.mipmap.invite_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(activity))
                .into(mImageView);
    }

    /**
     * 加载圆形，图像自适应大小
     */
    public void loadCircleCacheImgAdd(Activity activity, String path, ImageView mImageView) {
        // Same as loadCircleCacheImg except that the add image is shown while loading and on
        // failure.
        Glide.with(activity).load(path)
                .placeholder(R.mipmap.add)
                .error(R.mipmap.add)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideCircleTransform(activity))
                .into(mImageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {

        // The picker calls this to show a Uri. No placeholder or error image is set here.
        Glide.with(context).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception {
        return null;
    }

    // 创建一个接口
    public interface LoadBitmapCallBackListener {
        void callBack(Bitmap bitmap);

    }
}
