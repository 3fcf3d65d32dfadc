package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One lottery group as its detail and pay screens show it: the group of LuckCommand_Bean plus
 * the viewer's part in it and its orders.
 */
public class LuckInfo_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LuckInfo_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * my: the viewer opened the group; joined: the viewer is in it; joinStatus 1 while it runs,
     * 4 got a red packet, 5 got the goods. rank is the viewer's place, already formatted.
     */
    public static class Data extends LuckCommand_Bean.OuterData.Data {
        private boolean my;
        private boolean joined;
        private boolean vip;
        private int joinStatus;
        private int deadlineSeconds;
        private String rank;
        private String userHash;
        private double refundBonus;
        private double grouperBonus;
        private double balanceAmount;
        private List<LuckCommand_Bean.User> orders;

        /**
         * The same itemInfo as getItemInfo; the screens use both spellings.
         */
        public LuckCommand_Bean.ItemInfo getIteminfo() {
            return getItemInfo();
        }

        public boolean isMy() {
            return my;
        }

        public boolean isJoined() {
            return joined;
        }

        public boolean isVip() {
            return vip;
        }

        public int getJoinStatus() {
            return joinStatus;
        }

        public int getDeadlineSeconds() {
            return deadlineSeconds;
        }

        public String getRank() {
            return rank;
        }

        public String getUserHash() {
            return userHash;
        }

        public double getRefundBonus() {
            return refundBonus;
        }

        public double getGrouperBonus() {
            return grouperBonus;
        }

        public double getBalanceAmount() {
            return balanceAmount;
        }

        public List<LuckCommand_Bean.User> getOrders() {
            return orders;
        }
    }
}
