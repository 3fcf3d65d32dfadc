/*
 * Callback contract that adds a Calulate_Bean success delivery to the BaseP callbacks.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.Calulate_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface ShopCaulateBeanP  extends BaseP {

    void onSuccess(Calulate_Bean data);
}
