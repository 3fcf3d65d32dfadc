/*
 * Pairs onPhoneLogin, taking a phone number and an auth code, with onSuccess delivering
 * Login_PhoneBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Login_PhoneBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface PhoneLoginP extends BaseP {
    void onSuccess(Login_PhoneBean loginBean);

    void onPhoneLogin(String phone, String authCode);
}
