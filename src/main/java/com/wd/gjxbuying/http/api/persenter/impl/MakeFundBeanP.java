/*
 * Extends the shared BaseP callbacks with one success hook that receives a MakeFund_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.MakeFund_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface MakeFundBeanP extends BaseP{
    /**
     * 请求成功
     */
    void onSuccess(MakeFund_Bean makeFund_bean);


}
