/*
 * Extends the BaseP callbacks with a success hook that delivers a LuckInfo_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckInfoBeanP extends BaseP {

    void onSuccess(LuckInfo_Bean luckInfo_bean);




}
