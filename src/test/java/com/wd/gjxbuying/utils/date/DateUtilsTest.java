/*
 * Checks the DateUtils singleton: epoch-second text converted to a local date string, text already
 * in date form passed through, and seconds left split into hour, minute and second fields.
 */
package com.wd.gjxbuying.utils.date;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;

public class DateUtilsTest {

    /** List end/create times (epoch seconds as text) and countdowns (seconds left as hh, mm, ss). */
    @Test
    public void formatsTimesAndCountdowns() {
        DateUtils du = DateUtils.getInstance();
        TimeZone zone = TimeZone.getDefault();
        // Pinned to UTC+8 for the conversions and restored in finally: 1600000000 s is 12:26:40
        // UTC, so 20:26:40 in Shanghai.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2020-09-13 20:26:40", du.conversionTime("1600000000"));
            assertEquals("2021-03-04 05:06:07", du.conversionTime("2021-03-04 05:06:07"));
        } finally {
            TimeZone.setDefault(zone);
        }
        // 3725 s is 1 h 2 min 5 s; 86399 s, one second short of a day, is the largest value
        // checked, and a negative count gives all zeros.
        assertArrayEquals(new String[]{"01", "02", "05"}, du.formatLongToTimeStr(3725));
        assertArrayEquals(new String[]{"23", "59", "59"}, du.formatLongToTimeStr(86399));
        assertArrayEquals(new String[]{"00", "00", "00"}, du.formatLongToTimeStr(-90));
    }
}
