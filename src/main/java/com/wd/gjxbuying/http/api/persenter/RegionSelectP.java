/*
 * Pairs a parameterless onRequestRegion request with onSuccess delivering a Region_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Region_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RegionSelectP extends  BaseP {
    void onRequestRegion();

    void onSuccess(Region_Bean listBean);

}
