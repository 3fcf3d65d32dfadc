/*
 * Extends the shared BaseP callbacks with one success hook that receives a LuckRed_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckRed_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckRedBeanP extends BaseP{
    /**
     * 请求成功
     */
    void onSuccess(LuckRed_Bean luckRed_bean);


}
