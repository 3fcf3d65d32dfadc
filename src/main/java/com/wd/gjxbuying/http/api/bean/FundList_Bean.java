/*
 * Holds one page of fund records: BaseBean's status fields and InnerData, whose list of Data
 * records Gson fills from data.data.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of fund records (data.data); ieType 1 is income, other values are spending.
 */
public class FundList_Bean extends BaseBean {
    private InnerData data;

    public InnerData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "FundList_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Here InnerData is the page wrapper and Data the single record, the reverse of the naming in
     * the other beans.
     */
    public static class InnerData {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {
            /**
             * incomeId is an int, while icon, title and createTime are strings as received.
             */
            private int incomeId;
            private String icon;
            private String title;
            private String createTime;
            /**
             * Compared against 1 alone, so an unexpected code such as 3 falls on the spending
             * side.
             */
            private int ieType;
            private double money;

            public int getIncomeId() {
                return incomeId;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIeType() {
                return ieType;
            }

            public double getMoney() {
                return money;
            }
        }
    }
}
