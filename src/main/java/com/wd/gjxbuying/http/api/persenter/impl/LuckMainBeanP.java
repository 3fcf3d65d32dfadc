/*
 * Extends the shared BaseP callbacks with one success hook that receives a LuckTopInfo_Bean
 * result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckMainBeanP extends BaseP{

    /**
     * 请求成功
     */
    void onSuccess(LuckTopInfo_Bean luckTopInfo_bean);

}
