/*
 * Pairs the phone number with the received auth code for login; both stay Strings, so leading
 * zeros survive.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 手机号登录的Post配置
 */
public class Login_PhoneParam implements Serializable {
    /*
      手机号
     */
    private String mobile;

    /*
    验证码
     */
    private String code;

    public Login_PhoneParam(String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
    }
}
