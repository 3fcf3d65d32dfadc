/*
 * Holds the reply for a goods with no group yet. Data extends LuckCommand_Bean.ItemInfo, so it
 * carries the goods fields plus the user hash, a deadline in hours and an estimated end in
 * seconds.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * A lottery goods before any group is opened for it: its rules, rewards and timing.
 */
public class ShopNo_Info_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ShopNo_Info_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data extends LuckCommand_Bean.ItemInfo {
        private String userHash;
        private int deadlineHours;
        /**
         * A long, unlike the int deadlineHours, so large second counts still fit.
         */
        private long estimateEndSeconds;

        public String getUserHash() {
            return userHash;
        }

        public int getDeadlineHours() {
            return deadlineHours;
        }

        public long getEstimateEndSeconds() {
            return estimateEndSeconds;
        }
    }
}
