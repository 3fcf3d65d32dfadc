// Stands in for the Luban image compression library (top.zibin.luban.Luban), which no registry
// serves. Here an image file larger than the ignoreBy limit is decoded at a power-of-two sample
// size (longer side at most 1280 px) and written as a JPEG of quality 60 into the app's cache
// dir, on a worker thread; a file at or below the limit is handed back unchanged. The listener
// hears onStart, then onSuccess or onError, on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Compresses one image file: {@code Luban.with(context).load(file).ignoreBy(kb)
 * .setCompressListener(listener).launch()}.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context mContext;
    private File mFile;
    private int mIgnoreByKb = 100;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        mFile = file;
        return this;
    }

    /**
     * Files of at most {@code kb} kilobytes are not compressed.
     */
    public Luban ignoreBy(int kb) {
        mIgnoreByKb = kb;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(mListener::onStart);
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> mListener.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> mListener.onError(e));
            }
        }, "Luban").start();
    }

    private File compress() throws IOException {
        if (mFile.length() <= mIgnoreByKb * 1024L) {
            return mFile;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getPath(), options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(mFile.getPath(), options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + mFile);
        }
        File dir = new File(mContext.getCacheDir(), "luban");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
