/*
 * Carries which payment methods are offered: a BaseBean envelope whose Data payload holds one int
 * each for aliPay, balancePay and wxPay. getData returns the payload as stored, so callers must
 * handle null, and any value that was not sent reads 0.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

public class PayStyle_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data{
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
