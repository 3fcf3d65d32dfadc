/*
 * Extends the shared BaseP callbacks with one success hook that receives a LuckShoplist_Bean
 * result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckShoplist_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckShopListBeanP extends BaseP{

    /**
     * 请求成功
     */
    void onSuccess(LuckShoplist_Bean luckShoplist_bean);


}
