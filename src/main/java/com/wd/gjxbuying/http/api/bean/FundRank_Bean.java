/*
 * Holds one page of the team ranking: BaseBean's status fields and Data, whose list of Inner
 * members Gson fills from data.data.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of the team ranking (data.data): each member's level and amounts.
 */
public class FundRank_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "FundRank_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private List<Inner> data;

        public List<Inner> getData() {
            return data;
        }

        /**
         * One member; FriendMember_Bean's InnerData extends this class with no fields of its own,
         * so team lists and rankings share exactly these fields.
         */
        public static class Inner {
            private String userName;
            private String userHeadImg;
            /**
             * userLevel is the only numeric field; createTime and the three bonus values stay
             * strings.
             */
            private int userLevel;
            private String createTime;
            /**
             * bonusNum, bonusAmount and divideAmount are strings, so sorting or summing them needs
             * parsing; compared as text, 10 sorts before 9.
             */
            private String bonusNum;
            private String bonusAmount;
            private String divideAmount;

            public String getUserName() {
                return userName;
            }

            public String getUserHeadImg() {
                return userHeadImg;
            }

            public int getUserLevel() {
                return userLevel;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getBonusNum() {
                return bonusNum;
            }

            public String getBonusAmount() {
                return bonusAmount;
            }

            public String getDivideAmount() {
                return divideAmount;
            }
        }
    }
}
