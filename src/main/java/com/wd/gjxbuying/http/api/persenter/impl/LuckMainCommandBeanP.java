/*
 * Extends the shared BaseP callbacks with one success hook that receives a LuckCommand_Bean
 * result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckMainCommandBeanP extends BaseP{
    /**
     * 请求成功
     */
    void onSuccess(LuckCommand_Bean luckCommand_bean);

}
