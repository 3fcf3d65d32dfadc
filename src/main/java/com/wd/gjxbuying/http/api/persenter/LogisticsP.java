/*
 * Pairs onQueryLogistics for one order ID with onSuccess delivering a Logistics_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Logistics_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LogisticsP extends BaseP {
    void onSuccess(Logistics_Bean logisticsBean);

    void onQueryLogistics(String orderId);

}
