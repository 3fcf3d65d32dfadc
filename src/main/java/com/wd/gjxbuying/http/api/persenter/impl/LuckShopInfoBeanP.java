/*
 * Extends the shared BaseP callbacks with one success hook that receives a ShopNo_Info_Bean
 * result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.ShopNo_Info_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckShopInfoBeanP extends BaseP{
    /**
     * 请求成功
     */
    void onSuccess(ShopNo_Info_Bean shopNo_info_bean);

}
