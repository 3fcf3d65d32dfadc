/*
 * Extends the shared BaseP callbacks with one success hook that receives a LuckUserlist_Bean
 * result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckUserlist_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckUserListBeanP extends BaseP{
    /**
     * 请求成功
     */
    void onSuccess(LuckUserlist_Bean luckUserlist_bean);
}
