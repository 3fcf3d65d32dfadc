/*
 * Pairs a parameterless onGetLuck request with onSuccess that receives a plain BaseBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface GetLuckP extends BaseP {

    void onSuccess(BaseBean baseBean);

    void onGetLuck();



}
