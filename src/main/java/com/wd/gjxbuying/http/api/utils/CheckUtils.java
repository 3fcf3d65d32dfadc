package com.wd.gjxbuying.http.api.utils;

/**
 * Input checks.
 */
public class CheckUtils {
    private static final CheckUtils mInstance = new CheckUtils();

    private CheckUtils() {
    }

    public static CheckUtils getInstance() {
        return mInstance;
    }

    /**
     * A mainland mobile number: 11 digits, starting with 1, second digit 3-9.
     */
    public boolean authPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
