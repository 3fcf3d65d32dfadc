/*
 * Extends BaseP with a success callback that delivers a Pay_Bean result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface VipOrderBeanP extends BaseP {


    void onSuccess(Pay_Bean pay_bean);
}
