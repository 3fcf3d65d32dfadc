/*
 * Extends the shared BaseP callbacks with one success hook that receives a BackShop_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.BackShop_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface MainShopBeanP extends BaseP{
    /**
     * 请求成功
     */
    void onSuccess(BackShop_Bean backShop_bean);


}
