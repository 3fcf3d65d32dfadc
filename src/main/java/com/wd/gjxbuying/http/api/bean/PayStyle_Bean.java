/*
 * Carries a response whose data holds one int per payment method: aliPay, balancePay and wxPay.
 * The meaning of each value is not set here. getData returns the field as is, so it is null when
 * the response had no data.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

public class PayStyle_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * An inner class with no base bean, so its getters return raw ints that stay 0 unless set.
     */
    public class Data {
        private int aliPay;
        private int balancePay;
        private int wxPay;

        public int getAliPay() {
            return aliPay;
        }

        public void setAliPay(int aliPay) {
            this.aliPay = aliPay;
        }

        public int getWxPay() {
            return wxPay;
        }

        public void setWxPay(int wxPay) {
            this.wxPay = wxPay;
        }

        public int getBalancePay() {
            return balancePay;
        }

        public void setBalancePay(int balancePay) {
            this.balancePay = balancePay;
        }
    }
}
