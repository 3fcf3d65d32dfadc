/*
 * Carries red bag detail, where data holds a list of RedBag_InviteBean users, a long endTime and
 * an int type. getData and getUserList return their fields as is, so either can be null, and
 * callers should check before iterating.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

public class RedBag_DetailBean extends BaseBean {
    private DetailBean data;

    public DetailBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RedBag_DetailBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * A plain inner class that does not extend BaseNoEmptyBean and has no setters.
     */
    public class DetailBean {
        private List<RedBag_InviteBean> userList;
        /**
         * endTime is read as a long; no unit or conversion is applied here.
         */
        private long endTime;


        private int type;

        public List<RedBag_InviteBean> getUserList() {
            return userList;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            return "DetailBean{" +
                    "userList=" + userList +
                    ", endTime=" + endTime +
                    ", type=" + type +
                    '}';
        }
    }
}
