/*
 * Callback contract on top of BaseP whose success result carries a Personinfo_Bean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.Personinfo_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface PersoninfoBeanP extends BaseP {

    // 接口成功返回
    void onSuccess(Personinfo_Bean updateManifestBean);

}
