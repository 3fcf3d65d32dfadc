/*
 * Callback contract that adds a ShopNum_Bean success delivery to the BaseP callbacks.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.ShopNum_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface ShopNumberBeanP  extends BaseP {

    void onSuccess(ShopNum_Bean data);
}
