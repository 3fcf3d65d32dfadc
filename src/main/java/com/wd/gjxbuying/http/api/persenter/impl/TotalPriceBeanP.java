/*
 * Callback contract that adds a TotalPrice_Bean success delivery to the BaseP callbacks, and
 * nothing more.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.TotalPrice_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface TotalPriceBeanP  extends BaseP {

    void onSuccess(TotalPrice_Bean data);
}
