/*
 * Pairs onConfirmReceive for one order ID with onSuccess receiving a plain BaseBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface ConfirmReceiveP extends  BaseP {
    void onSuccess(BaseBean bean);

    void onConfirmReceive(String orderId);
}
