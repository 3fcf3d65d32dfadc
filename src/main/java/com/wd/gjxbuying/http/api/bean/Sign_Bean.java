package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The sign-in days; sign is not 0 for a day already signed.
 */
public class Sign_Bean extends BaseBean {
    private List<Info> data;

    public List<Info> getData() {
        return data;
    }

    public static class Info {
        private int sign;

        public int getSign() {
            return sign;
        }
    }
}
