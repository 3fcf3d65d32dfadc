package com.wd.gjxbuying.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads a Bitmap from a URL and turns a Bitmap into bytes (share thumbnails).
 */
public class BitmapUtils {
    private static final BitmapUtils mInstance = new BitmapUtils();

    public interface loadBitmapCallBackListener {
        void onCallBack(Bitmap bitmap);
    }

    private BitmapUtils() {
    }

    public static BitmapUtils getInstance() {
        return mInstance;
    }

    /**
     * Downloads url on a new thread and hands the decoded Bitmap to listener through handler. If
     * the image cannot be loaded the listener is not called.
     */
    public void getImageBitmap(Handler handler, String url, loadBitmapCallBackListener listener) {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    handler.post(() -> listener.onCallBack(bitmap));
                }
            } catch (Exception e) {
                Log.e("BitmapUtils", "load failed: " + url, e);
            }
        }).start();
    }

    /**
     * PNG bytes of bmp; recycles bmp when needRecycle.
     */
    public byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
