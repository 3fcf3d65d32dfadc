/*
 * Encodes text with ZXing's QRCodeWriter, then copies the module matrix into an ARGB_8888 bitmap
 * one pixel at a time.
 */
package com.wd.gjxbuying.utils.glide;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Builds QR code images.
 */
public class ErCodeUtils {
    /**
     * Width and height in pixels of every generated code; the pixel buffer holds SIZE * SIZE =
     * 250000 ints.
     */
    private static final int SIZE = 500;

    /**
     * A black-on-white QR code of content, SIZE pixels square; null if it cannot be encoded.
     */
    public static Bitmap qrcode(String content) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    // BitMatrix.get takes column then row, while pixels is row-major, so x = 3, y
                    // = 2 lands at index 2 * 500 + 3 = 1003.
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }
}
