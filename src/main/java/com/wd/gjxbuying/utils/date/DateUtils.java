package com.wd.gjxbuying.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and countdown formatting; times from the server are epoch seconds.
 */
public class DateUtils {
    private static final DateUtils mInstance = new DateUtils();

    private DateUtils() {
    }

    public static DateUtils getInstance() {
        return mInstance;
    }

    /**
     * Epoch seconds as "yyyy-MM-dd HH:mm:ss"; text that is not a number is returned as it is.
     */
    public String conversionTime(String seconds) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    /**
     * Seconds left as two-digit {hours, minutes, seconds}, e.g. 3725 gives {"01", "02", "05"};
     * a time already past gives {"00", "00", "00"}.
     */
    public String[] formatLongToTimeStr(long seconds) {
        long s = Math.max(seconds, 0);
        return new String[]{
                String.format(Locale.CHINA, "%02d", s / 3600),
                String.format(Locale.CHINA, "%02d", s / 60 % 60),
                String.format(Locale.CHINA, "%02d", s % 60)};
    }
}
