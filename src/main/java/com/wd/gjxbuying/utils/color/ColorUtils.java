/*
 * Shared color ints, each parsed once from a hex string when the class loads so views can use them
 * without parsing again. Most of the names carry their own hex code.
 */
package com.wd.gjxbuying.utils.color;

import android.graphics.Color;

public class ColorUtils {
    /**
     * A six-digit string parses with full alpha, so every value here is opaque: "#ffffff" becomes
     * 0xFFFFFFFF, which is -1 as an int.
     */
    public static final int WHITE = Color.parseColor("#ffffff");
    public static final int GRAY_FAFAFA = Color.parseColor("#fafafa");

    public static final int GRAY_666666 = Color.parseColor("#666666");
    public static final int GRAY_979797 = Color.parseColor("#979797");
    public static final int GRAY_EBEBEB = Color.parseColor("#EBEBEB");

    public static final int ORANGE_FF6839 = Color.parseColor("#FF6839");
    public static final int BLACK_222222 = Color.parseColor("#222222");
    public static final int BLACK_333333 = Color.parseColor("#333333");
    public static final int BLACK_1B1B1B = Color.parseColor("#1B1B1B");
    public static final int BLACK_000000 = Color.parseColor("#000000");

    public static final int RED_FC6637 = Color.parseColor("#FC6637");
    public static final int RED_E03E44 = Color.parseColor("#E03E44");
    public static final int BLUE_549EFA = Color.parseColor("#549EFA");

    public static final int YELLOW_FDEBB2 = Color.parseColor("#FDEBB2");
    public static final int ORANGE_FC8607 = Color.parseColor("#FC8607");


    public static final int YELLOW_FABD01 = Color.parseColor("#FABD01");
    public static final int YELLOW_FFF102 = Color.parseColor("#FFF102");
    /**
     * Hex parsing ignores case, so this lower-case literal works the same as the upper-case ones.
     */
    public static final int GRAY_F6F6F7 = Color.parseColor("#f6f6f7");
    /**
     * From here on the names carry no hex code, so the literal is the only record of the shade;
     * "#F9402A" becomes 0xFFF9402A.
     */
    public static final int Red = Color.parseColor("#F9402A");
    public static final int Red_Luck = Color.parseColor("#EE4C40");
    public static final int Orage_color = Color.parseColor("#FCA241");
}
