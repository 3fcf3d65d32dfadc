/*
 * Callback contract on top of BaseP whose success result carries a PayStyle_Bean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.PayStyle_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface PayStyleBeanP extends BaseP {

    // 接口成功返回
    void onSuccess(PayStyle_Bean updateManifestBean);

}
