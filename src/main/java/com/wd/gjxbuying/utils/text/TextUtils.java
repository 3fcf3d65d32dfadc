/*
 * Singleton helper that copies a string to the system clipboard as plain text through the platform
 * ClipboardManager.
 */
package com.wd.gjxbuying.utils.text;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Text helpers.
 */
public class TextUtils {
    private static final TextUtils mInstance = new TextUtils();

    private TextUtils() {
    }

    public static TextUtils getInstance() {
        return mInstance;
    }

    /**
     * Puts text on the clipboard.
     */
    public void putTextIntoClip(Context context, String text) {
        // The context must reach the clipboard service; setting the primary clip replaces whatever
        // clip was there before.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
