/*
 * Callback contract on top of BaseP whose success result is a newRank_Bean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.newRank_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RankBeanP extends BaseP {

    // 接口成功返回
    void onSuccess(newRank_Bean newrankBean);
}
