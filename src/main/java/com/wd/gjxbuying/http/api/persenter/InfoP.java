/*
 * Pairs a parameterless onQueryInfo request with onSuccess delivering an Info_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface InfoP extends BaseP {
    void onSuccess(Info_Bean infoBean);

    void onQueryInfo();
}
