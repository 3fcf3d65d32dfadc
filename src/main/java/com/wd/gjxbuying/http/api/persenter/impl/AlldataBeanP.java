/*
 * Callback contract that adds a single success callback receiving an AllData_Bean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.AllData_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface AlldataBeanP  extends BaseP{
    void onSuccess(AllData_Bean bean);
}
