/*
 * Holds an everyday-earning reply as Gson fills it: BaseBean's status, msg and ok, plus a Data
 * object of totals that is read only through getters.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * Everyday-earning totals: invites, orders, repeat orders, commission and the share link.
 */
public class AllData_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Data has no toString of its own, so the nested totals print in Object's class-name-and-hash
     * form, not as their values.
     */
    @Override
    public String toString() {
        return "AllData_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        /**
         * Field names must match the reply's keys, since Gson maps fields by name and none here is
         * annotated.
         */
        private String inviteNum;
        private String orderNum;
        private String orderAmount;
        private String fuGouOrderUserNum;
        private String fuGouOrderNum;
        private String fuGouOrderAmount;
        /**
         * commission is the one numeric total; the counts and amounts above stay strings, so any
         * arithmetic on them needs parsing first.
         */
        private double commission;
        private String shareUrl;

        public String getInviteNum() {
            return inviteNum;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getFuGouOrderUserNum() {
            return fuGouOrderUserNum;
        }

        public String getFuGouOrderNum() {
            return fuGouOrderNum;
        }

        public String getFuGouOrderAmount() {
            return fuGouOrderAmount;
        }

        public double getCommission() {
            return commission;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
