/*
 * Wraps the result of a MakeMoney help-cut: MakeMoney under data gives the order number, a balance
 * and the remaining energy.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 多多赚帮砍
 */
public class MakeMoney_SaveBean extends BaseBean {

    private MakeMoney data;

    public MakeMoney getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MakeMoney_SaveBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class MakeMoney extends BaseNoEmptyBean {
        private String orderSn;
        /**
         * Boxed Double, so getBalance returns null when no balance was sent, and unboxing that
         * into a double throws NullPointerException.
         */
        private Double balance;
        private int remainderEnergy;

        public Double getBalance() {
            return balance;
        }

        public void setBalance(Double balance) {
            this.balance = balance;
        }

        /**
         * Only the order number goes through retString; balance and remainderEnergy are returned
         * raw.
         */
        public String getOrderSn() {
            return retString(orderSn);
        }

        public int getRemainderEnergy() {
            return remainderEnergy;
        }

        public void setRemainderEnergy(int remainderEnergy) {
            this.remainderEnergy = remainderEnergy;
        }

        /**
         * Prints only orderSn.
         */
        @Override
        public String toString() {
            return "MakeMoney{" +
                    "orderSn='" + orderSn + '\'' +
                    '}';
        }
    }

}
