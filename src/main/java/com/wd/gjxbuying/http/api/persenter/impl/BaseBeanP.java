/*
 * Callback contract that adds a single success callback receiving a BaseBean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface BaseBeanP extends BaseP{
    void onSuccess(BaseBean bean);
}
