/*
 * Callback for a request whose success yields a WithDrawAccount_Bean; every other outcome comes
 * from BaseP.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.WithDrawAccount_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface WithDrawAccountBeanP extends BaseP {
    /**
     * 请求成功
     */
    void onSuccess(WithDrawAccount_Bean bean);
}
