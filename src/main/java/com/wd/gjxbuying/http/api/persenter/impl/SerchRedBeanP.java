/*
 * Callback contract that adds a Serch_Bean success delivery to the BaseP callbacks.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.Serch_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface SerchRedBeanP  extends BaseP {

    void onSuccess(Serch_Bean data);
}
