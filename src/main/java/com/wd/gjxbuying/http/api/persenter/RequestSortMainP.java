/*
 * Pairs a parameterless onRequest with onSuccess delivering a Sort_MainBean instead of a
 * Run_MainBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Sort_MainBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RequestSortMainP extends BaseP {
    void onRequest();

    void onSuccess(Sort_MainBean mainBeanBean);
}
