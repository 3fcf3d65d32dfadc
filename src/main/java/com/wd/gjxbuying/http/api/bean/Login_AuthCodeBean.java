/*
 * Response to the verification code request. Its payload is a single string read through
 * retString, and status, msg and ok come from the base class.
 */
package com.wd.gjxbuying.http.api.bean;

public class Login_AuthCodeBean extends com.wd.gjxbuying.http.api.bean.base.BaseBean {
    private String data;

    @Override
    public String toString() {
        return "Login_AuthCodeBean{" +
                "data='" + data + '\'' +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public String getData() {
        return retString(data);
    }
}
