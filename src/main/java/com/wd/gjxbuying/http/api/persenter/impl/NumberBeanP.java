/*
 * Extends the shared BaseP callbacks with one success hook that receives a Number_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.Number_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface NumberBeanP extends BaseP{

    /**
     * 请求成功
     */
    void onSuccess(Number_Bean number_bean);

}
