/*
 * Extends the BaseP callbacks with a success hook that receives a FundList_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.FundList_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface FundListBeanP extends BaseP {

    void onSuccess(FundList_Bean fundList_bean);








}
