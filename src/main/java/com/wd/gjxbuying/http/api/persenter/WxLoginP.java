/*
 * Presenter contract for logging in with a code string, answered with a Login_WxBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Login_WxBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface WxLoginP extends BaseP{
    void onWxLogin(String code);

    void onSuccess(Login_WxBean bean);
}
