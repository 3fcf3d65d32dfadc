/*
 * Callback contract on top of BaseP whose success result carries a PhoneLoginBean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.PhoneLoginBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface PhoneLoginBeanP extends BaseP {

    // 接口成功返回
    void onSuccess(PhoneLoginBean updateManifestBean);

}
