/*
 * Callback contract on top of BaseP whose success result carries a LuckRecordList_Bean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RankInfoBeanP extends BaseP {

    // 接口成功返回
    void onSuccess(LuckRecordList_Bean updateManifestBean);

}
