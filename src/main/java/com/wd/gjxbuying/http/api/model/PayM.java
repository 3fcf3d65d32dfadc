/*
 * Declares payment; the first five arguments mirror Pay_Param's constructor, with isUseBalance
 * supplying useBalance.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.PayP;

public interface PayM {
    void onPay(String orderSn, int num, int addressId, String tradeType, boolean isUseBalance, LifecycleProvider lifecycleProvider, PayP payP);
}
