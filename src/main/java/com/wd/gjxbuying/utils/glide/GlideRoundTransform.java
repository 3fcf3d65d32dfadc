/*
 * Draws the whole image through a shader into a pooled bitmap of the same size, clipped to a
 * rounded rectangle. The output keeps the source size, whatever outWidth and outHeight are.
 */
package com.wd.gjxbuying.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image corners (4 dp radius).
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.wd.gjxbuying.utils.glide.GlideRoundTransform";
    /**
     * Radius in pixels: 4 dp scaled by the display density, so density 3.0 gives 12.0.
     */
    private final float radius;

    public GlideRoundTransform(Context context) {
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight());
        new Canvas(result).drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The radius is part of identity, so Glide's cache does not treat transforms built at
        // different densities as the same.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk key text is ID followed by the radius, e.g. ID + "12.0", so cached output of
        // one radius is not served for another.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
