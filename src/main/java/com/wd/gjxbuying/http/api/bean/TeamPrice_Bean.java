/*
 * Holds the team totals reply. getData() gives one Data with the user's name, image, level and
 * hash, the direct and team invite counts and amounts, the total, the withdrawable amount and the
 * share link. No toString is declared, so printing shows only BaseBean's status, msg and ok.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * The user's team totals: invites, amounts, what can be withdrawn and the share link.
 */
public class TeamPrice_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String userName;
        private String userHeadImg;
        private int userLevel;
        private String userHash;
        private String directInviteNum;
        private String teamInviteNum;
        private String directAmount;
        private String teamAmount;
        private String totalAmount;
        /**
         * The only amount kept as a double; the counts and other amounts are strings. Comparing
         * this with totalAmount therefore needs parsing one side first, for example with
         * Double.parseDouble.
         */
        private double withdrawableAmount;
        private String shareUrl;

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public String getUserHash() {
            return userHash;
        }

        public String getDirectInviteNum() {
            return directInviteNum;
        }

        public String getTeamInviteNum() {
            return teamInviteNum;
        }

        public String getDirectAmount() {
            return directAmount;
        }

        public String getTeamAmount() {
            return teamAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public double getWithdrawableAmount() {
            return withdrawableAmount;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
