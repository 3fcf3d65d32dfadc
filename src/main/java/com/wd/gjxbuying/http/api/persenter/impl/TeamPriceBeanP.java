/*
 * Callback contract that adds a TeamPrice_Bean success delivery to the BaseP callbacks.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.TeamPrice_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface TeamPriceBeanP  extends BaseP {

    void onSuccess(TeamPrice_Bean data);
}
