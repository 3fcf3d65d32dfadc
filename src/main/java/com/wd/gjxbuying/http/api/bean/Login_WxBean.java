/*
 * Holds a login response whose payload is one Login_Bean. The status, msg and ok fields are
 * inherited from BaseBean and are printed next to it by toString.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * 微信登录
 */
public class Login_WxBean extends BaseBean {

    private Login_Bean data;

    /**
     * Returns the payload as stored, so it stays null when the response has no data field.
     */
    public Login_Bean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Login_WxBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
