/*
 * Callback for a request whose success yields only a plain BaseBean; every other outcome comes
 * from BaseP.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface WithDrawBeanP extends BaseP {
    /**
     * 请求成功
     */
    void onSuccess(BaseBean bean);
}
