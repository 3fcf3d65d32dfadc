/*
 * Carries a response whose data holds four group and bonus figures, all kept as Strings:
 * groupBonusAmount, groupNum, groupingNum and refundBonusAmount. getData returns the raw field, so
 * callers must handle null data. Each getter in Data returns its String unchanged, possibly null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

public class Personinfo_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        /**
         * Amounts and counts are stored as text, so callers must parse them before any arithmetic
         * or ordering. Compared as text, "10" sorts before "9".
         */
        private String groupBonusAmount;
        private String groupNum;
        private String groupingNum;
        private String refundBonusAmount;

        public String getGroupBonusAmount() {
            return groupBonusAmount;
        }

        public void setGroupBonusAmount(String groupBonusAmount) {
            this.groupBonusAmount = groupBonusAmount;
        }

        public String getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(String groupNum) {
            this.groupNum = groupNum;
        }

        public String getGroupingNum() {
            return groupingNum;
        }

        public void setGroupingNum(String groupingNum) {
            this.groupingNum = groupingNum;
        }

        public String getRefundBonusAmount() {
            return refundBonusAmount;
        }

        public void setRefundBonusAmount(String refundBonusAmount) {
            this.refundBonusAmount = refundBonusAmount;
        }
    }
}
