/*
 * Pairs onQueryMyEva for one order number with onSuccess delivering a My_EvaBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.My_EvaBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface MyEvaP extends BaseP {
    void onSuccess(My_EvaBean evaBean);

    void onQueryMyEva(String orderNo);

}
