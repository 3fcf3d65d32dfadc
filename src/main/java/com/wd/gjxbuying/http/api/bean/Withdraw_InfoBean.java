/*
 * Wraps a single record in data, an InfoBean with an amount, an int type, an account and two time
 * strings, beside the inherited status, msg and ok. The string getters go through the inherited
 * retString, while money and type are returned as stored.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class Withdraw_InfoBean extends BaseBean {
    public class InfoBean extends BaseNoEmptyBean {
        private double money;
        /**
         * type is an int code returned as is; this class does not map it to any label.
         */
        private int type;
        private String account;
        private String createTime;
        private String successTime;

        public double getMoney() {
            return money;
        }

        public int getType() {
            return type;
        }

        public String getAccount() {
            return retString(account);
        }

        public String getCreateTime() {
            return retString(createTime);
        }

        public String getSuccessTime() {
            // successTime is read the same way as createTime, and this class does not relate the
            // two.
            return retString(successTime);
        }

        @Override
        public String toString() {
            return "InfoBean{" +
                    "money=" + money +
                    ", type=" + type +
                    ", account='" + account + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", successTime='" + successTime + '\'' +
                    '}';
        }
    }

    private InfoBean data;

    public InfoBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Withdraw_InfoBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
