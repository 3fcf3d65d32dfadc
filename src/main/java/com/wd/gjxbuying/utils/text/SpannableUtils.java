package com.wd.gjxbuying.utils.text;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/**
 * Text with a styled range [start, end).
 */
public class SpannableUtils {
    private static final SpannableUtils mInstance = new SpannableUtils();

    private SpannableUtils() {
    }

    public static SpannableUtils getInstance() {
        return mInstance;
    }

    /**
     * text with the range drawn at size pixels.
     */
    public SpannableString setAbsoluteSizeSpan(String text, int size, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * text with the range drawn in color.
     */
    public SpannableString setForegroundColorSpan(String text, int color, int start, int end) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
