/*
 * Pairs a parameterless onRequest with onSuccess delivering a Run_MainBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Run_MainBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RequestRunMainP extends BaseP {

    void onRequest();

    void onSuccess(Run_MainBean mainBeanBean);
}
