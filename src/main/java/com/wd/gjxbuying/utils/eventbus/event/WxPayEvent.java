/*
 * Carries one payment-result flag, fixed at construction and read through isSuccess.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class WxPayEvent extends BaseNoEmptyBean {
    private boolean isSuccess;

    public WxPayEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
