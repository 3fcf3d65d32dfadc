/*
 * Response to phone login: wraps one Login_Bean as data next to the inherited status, msg and ok
 * fields. getData returns it unchanged, so it can be null.
 */
package com.wd.gjxbuying.http.api.bean;

public class Login_PhoneBean extends com.wd.gjxbuying.http.api.bean.base.BaseBean {
    private Login_Bean data;

    public Login_Bean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Login_PhoneBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
