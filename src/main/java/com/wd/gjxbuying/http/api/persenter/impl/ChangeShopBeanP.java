/*
 * Callback contract that adds a single success callback receiving a ChangeShop_Bean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.ChangeShop_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface ChangeShopBeanP extends BaseP{
    void onSuccess(ChangeShop_Bean bean);
}
