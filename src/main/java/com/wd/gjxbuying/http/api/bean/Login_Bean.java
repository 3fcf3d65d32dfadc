/*
 * Token payload of the phone login response, holding the TOKEN and userHash strings. getTOKEN goes
 * through retString while getUserHash returns the raw field, and toString leaves userHash out.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class Login_Bean extends BaseNoEmptyBean {
    private String TOKEN;
    private String userHash;

    public String getUserHash() {
        return userHash;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public String getTOKEN() {
        return retString(TOKEN);
    }

    @Override
    public String toString() {
        return "Login_Bean{" +
                "TOKEN='" + TOKEN + '\'' +
                '}';
    }
}
