/*
 * Extends the BaseP callbacks with a success hook that delivers a FundRank_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.FundRank_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface FundRankBeanP extends BaseP {

    void onSuccess(FundRank_Bean fundRank);






}
