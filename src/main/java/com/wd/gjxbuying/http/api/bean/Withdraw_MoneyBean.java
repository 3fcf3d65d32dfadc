/*
 * Wraps three balance figures in data, a MoneyBean with totalMoney, onTheRoadMoney and drawMoney,
 * beside the inherited status, msg and ok; getData returns null when no payload was set.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

public class Withdraw_MoneyBean extends BaseBean {
    /**
     * Plain inner class without retString; each amount is a double, 0.0 when never assigned, and
     * this class does not check how the three relate.
     */
    public class MoneyBean {
        private double totalMoney;
        private double onTheRoadMoney;
        private double drawMoney;

        public double getTotalMoney() {
            return totalMoney;
        }

        public double getOnTheRoadMoney() {
            return onTheRoadMoney;
        }

        public double getDrawMoney() {
            return drawMoney;
        }

        @Override
        public String toString() {
            return "MoneyBean{" +
                    "totalMoney=" + totalMoney +
                    ", onTheRoadMoney=" + onTheRoadMoney +
                    ", drawMoney=" + drawMoney +
                    '}';
        }
    }

    private MoneyBean data;

    public MoneyBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Withdraw_MoneyBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
