/*
 * Holds a fund reply: BaseBean's status fields and Data with the withdrawable amount.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * The user's fund: the amount that can be withdrawn.
 */
public class FundInfo_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "FundInfo_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        /**
         * A double, so an amount such as 12.5 keeps its fraction; a reply without this key leaves
         * it at 0.0.
         */
        private double withdrawableAmount;

        public double getWithdrawableAmount() {
            return withdrawableAmount;
        }
    }
}
