/*
 * Wraps a Data payload of three amounts beside the inherited status, msg and ok. Data is a plain
 * inner class with getters and setters and no retString step, and neither class overrides
 * toString.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

public class TotalPrice_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {
        /**
         * All three values are kept as Strings and returned unparsed, possibly null.
         */
        private String bonusAmount;
        private String bonusNum;
        private String divideAmount;

        public String getBonusAmount() {
            return bonusAmount;
        }

        public void setBonusAmount(String bonusAmount) {
            this.bonusAmount = bonusAmount;
        }

        public String getBonusNum() {
            return bonusNum;
        }

        public void setBonusNum(String bonusNum) {
            this.bonusNum = bonusNum;
        }

        public String getDivideAmount() {
            return divideAmount;
        }

        public void setDivideAmount(String divideAmount) {
            this.divideAmount = divideAmount;
        }
    }
}
