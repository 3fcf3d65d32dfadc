/*
 * Extends the BaseP callbacks with a success hook that delivers a FundInfo_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.FundInfo_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface FundinfoBeanP extends BaseP {

    void onSuccess(FundInfo_Bean fundInfo_bean);






}
