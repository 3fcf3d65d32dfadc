package com.wd.gjxbuying.ui.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.wd.gjxbuying.Shop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@RunWith(RobolectricTestRunner.class)
public class LubanCompressTest {

    /** Compresses as uploadPic does and returns what reaches onSuccess. */
    private static File compress(Context context, File file) {
        File[] out = new File[1];
        Luban.with(context).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
            public void onStart() {
            }

            public void onSuccess(File result) {
                out[0] = result;
            }

            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        }).launch();
        Shop.until(() -> out[0] != null);
        return out[0];
    }

    /** Evaluation/feedback photo upload: a large photo is shrunk before upload, a small one goes as it is. */
    @Test
    public void shrinksLargePhotoAndPassesSmallOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap noise = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < 2000; y++) {
            for (int x = 0; x < 3000; x += 4) {
                noise.setPixel(x, y, 0xff000000 | random.nextInt());
            }
        }
        File big = new File(context.getFilesDir(), "big.jpg");
        try (OutputStream os = new FileOutputStream(big)) {
            noise.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        assertTrue(big.length() > 1024 * 1024);
        File shrunk = compress(context, big);
        assertTrue(shrunk.length() > 0 && shrunk.length() < big.length() / 4);

        File small = new File(context.getFilesDir(), "small.jpg");
        try (OutputStream os = new FileOutputStream(small)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        assertEquals(small, compress(context, small));
    }
}
