/*
 * Carries a list of InnerEnerty records in data, next to the inherited status, msg and ok fields.
 * Each record has an id, an energy amount, order serial and count, a pay number, user name and
 * image, and a time. Unlike Address_ItemBean, no empty-list fallback is applied.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

public class CenterEnertyBean extends BaseBean {

    private List<InnerEnerty> data;

    /**
     * Returns the list as is, so callers must handle null before iterating.
     */
    public List<InnerEnerty> getData() {
        return data;
    }

    /**
     * A non-static inner class, so instances are tied to an enclosing CenterEnertyBean. Every
     * field has a plain getter and setter with no null handling.
     */
    public class InnerEnerty {
        private int backId;
        /**
         * energy and orderNum are ints, but energyNumber and payNum are Strings, so arithmetic on
         * the string fields needs parsing first.
         */
        private int energy;
        private String orderSn;
        private String payNum;
        private String energyNumber;
        private String userName;
        private String userImg;
        private int orderNum;
        private String time;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPayNum() {
            return payNum;
        }

        public void setPayNum(String payNum) {
            this.payNum = payNum;
        }

        public int getBackId() {
            return backId;
        }

        public void setBackId(int backId) {
            this.backId = backId;
        }

        public String getEnergyNumber() {
            return energyNumber;
        }

        public void setEnergyNumber(String energyNumber) {
            this.energyNumber = energyNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getEnergy() {
            return energy;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    @Override
    public String toString() {
        return "Shop_RecommendBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
