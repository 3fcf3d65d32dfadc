package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * Groups the user opened; its callers read only status and msg.
 */
public class LuckOpent_Bean extends BaseBean {
    public static class Data {
    }
}
