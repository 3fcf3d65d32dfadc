/*
 * Adds onQueryOrder, taking a page and a status string, with onSuccess delivering an Order_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Order_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface OrderP extends BaseP {
    void onSuccess(Order_Bean orderBean);

    void onQueryOrder(int page, String status);
}
