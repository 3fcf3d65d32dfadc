/*
 * Wraps only the phone number that an auth-code request sends, stored as a String.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 获取验证码的Post配置
 */
public class Login_AuthCodeParam implements Serializable {
    /*
      手机号
     */
    private String mobile;

    public Login_AuthCodeParam(String mobile) {
        this.mobile = mobile;
    }
}
