/*
 * Extends BaseP with onAppMain as the request and onSuccess delivering a Home_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface AppMainP extends BaseP {
    void onSuccess(Home_Bean mainBean);

    void onAppMain();
}
