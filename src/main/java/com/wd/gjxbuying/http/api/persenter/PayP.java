/*
 * Adds onPay, taking order ID, type, page, name and a voucher flag, with onSuccess receiving
 * Pay_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface PayP extends BaseP {
    void onSuccess(Pay_Bean orderValBean);

    void onPay(String orderId, int type, int page, String comName, boolean useVoucher);
}
