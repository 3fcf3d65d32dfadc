/*
 * Static helpers that turn numeric text and doubles into display strings or ints, with an empty
 * string or 0 on bad input, and that mask a phone number once CheckUtils accepts it.
 */
package com.wd.gjxbuying.utils.activity;

import com.wd.gjxbuying.http.api.utils.CheckUtils;

public class StringUtils {

    /**
     * 去掉含小数点字符串的最后三位，不含小数点时返回空串
     */
    public static String getInt(String str) {
        if (str == null || str.equals("")) {
            return "";
        }
        try {
            if (str.contains(".")) {
                // Assumes a two-digit fraction: "12.50" yields "12"; a string shorter than three
                // characters, such as "1.", throws and falls through to the empty result.
                return str.substring(0, str.length() - 3);
            }
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * double转Int
     */
    public static String dtoi(double dou) {
     Integer it=new Double(dou).intValue();
        // Any fractional part keeps the double's text, so 3.5 gives "3.5" while 3.0 gives "3".
        if(dou-it!=0){
          return String.valueOf(dou);
        }else{
            return String.valueOf(it);
        }
    }

    /**
     * string转Int
     */
    public static int getInts(String str) {

        if (str == null || str.equals("")) {
            return 0;
        }
        try {
            int num = Integer.parseInt(str);
            return num;
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * 手机号隐藏中间
     */
    public static String StringtoPass(String phone) {
        boolean ismobilen = CheckUtils.getInstance().authPhone(phone);
        if (ismobilen) {
            // Keeps the first three and last five digits, so "13812345678" becomes "138****45678".
            String phone1 = phone.replaceAll("(\\d{3})\\d*(\\d{5})", "$1****$2");
            return phone1;
        } else {
            return phone;
        }
    }


}
