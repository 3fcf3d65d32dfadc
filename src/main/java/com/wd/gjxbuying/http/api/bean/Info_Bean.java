/*
 * Models the personal profile response: the payload holds the user's avatar, name, income and
 * backId, a new-user flag, lifetime earnings, membership state and finance amounts. VipInfo and
 * financeInfo are inner classes of Info, so each instance belongs to an enclosing Info. Both are
 * returned as stored, which means either may be null. Only userImg and userName go through
 * retString, and the avatar here gets no image host prefix.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class Info_Bean extends com.wd.gjxbuying.http.api.bean.base.BaseBean {
    private Info data;

    public Info getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Info_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class Info extends BaseNoEmptyBean {
        private String userImg;//我的_用户头像 String
        private String userName;//我的_用户昵称 String
        private double income;//我的_用户收入金额 Double
        private int backId;//我的_用户好评编号 Int
        /**
         * Read through isNew and written through setNew, whose parameter is named aNew.
         */
        private boolean isNew;

        private double allLifeTimeEarnMoney;
        /**
         * Has a getter but no setter, unlike financeInfo below.
         */
        private VipInfo vipInfo;

        public VipInfo getVipInfo() {
            return vipInfo;
        }

        /**
         * Membership state: whether it is valid, and its start and end dates.
         */
        public class VipInfo {
            private boolean valid;
            private String createTime;
            private String deadline;

            public boolean isValid() {
                return valid;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeadline() {
                return deadline;
            }
        }

        /**
         * Declared public, so it can be read or replaced directly as well as through the
         * accessors. The nested type and this field share the name financeInfo.
         */
        public financeInfo financeInfo;

        public financeInfo getFinanceInfo() {
            return financeInfo;
        }

        public void setFinanceInfo(financeInfo financeInfo) {
            this.financeInfo = financeInfo;
        }

        public class financeInfo {
            /**
             * Both amounts are Strings, so any arithmetic or comparison on them needs parsing
             * first.
             */
            private String totalAmount;
            private String withdrawableAmount;

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getWithdrawableAmount() {
                return withdrawableAmount;
            }

            public void setWithdrawableAmount(String withdrawableAmount) {
                this.withdrawableAmount = withdrawableAmount;
            }
        }


        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public double getAllLifeTimeEarnMoney() {
            return allLifeTimeEarnMoney;
        }

        public void setAllLifeTimeEarnMoney(double allLifeTimeEarnMoney) {
            this.allLifeTimeEarnMoney = allLifeTimeEarnMoney;
        }

        public String getUserImg() {
            return retString(userImg);
        }

        public String getUserName() {
            return retString(userName);
        }

        public double getIncome() {
            return income;
        }

        public int getBackId() {
            return backId;
        }

        @Override
        public String toString() {
            // Prints only the first four fields; membership, finance, new-user and lifetime
            // earnings are left out.
            return "Info{" +
                    "userImg='" + userImg + '\'' +
                    ", userName='" + userName + '\'' +
                    ", income=" + income +
                    ", backId=" + backId +
                    '}';
        }

    }
}
