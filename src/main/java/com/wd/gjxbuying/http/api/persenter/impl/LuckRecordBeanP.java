/*
 * Extends the shared BaseP callbacks with one success hook that receives a LuckRecordList_Bean
 * result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckRecordBeanP extends BaseP{
    /**
     * 请求成功
     */
    void onSuccess(LuckRecordList_Bean luckRecordList_bean);


}
