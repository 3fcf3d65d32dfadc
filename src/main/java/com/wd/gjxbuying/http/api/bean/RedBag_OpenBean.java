/*
 * Wraps a payload of a gift id and a money amount in data, next to the status, msg and ok fields
 * inherited from BaseBean.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class RedBag_OpenBean extends BaseBean {
    /**
     * getData returns this field as stored, so it is null when no payload was set and callers must
     * check before reading.
     */
    private OpenBean data;

    public OpenBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RedBag_OpenBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing RedBag_OpenBean instance.
     */
    public class OpenBean extends BaseNoEmptyBean {
        private int redGiftId;
        /**
         * The amount is a double and stays 0.0 when never assigned.
         */
        private double money;

        public int getRedGiftId() {
            return redGiftId;
        }

        public double getMoney() {
            return money;
        }

        @Override
        public String toString() {
            return "OpenBean{" +
                    "redGiftId=" + redGiftId +
                    ", money=" + money +
                    '}';
        }
    }
}
