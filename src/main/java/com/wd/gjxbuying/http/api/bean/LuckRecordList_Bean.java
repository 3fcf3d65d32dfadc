/*
 * Holds one page of lottery group records: BaseBean's status fields and Data, whose list of Inner
 * records Gson fills from data.data. Each record carries its own counts, codes and times plus a
 * LuckCommand_Bean.ItemInfo for the goods and rewards.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of lottery group records (data.data): groups the user opened or joined, and the open
 * and ranked lists that show the same records.
 */
public class LuckRecordList_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LuckRecordList_Bean{" +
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
         * One record. status: 1 open, 3 done, 4 failed; joinStatus 4 got the goods, 5 got the
         * red packet. curGroupId is 0 while the qualification has no running group.
         */
        public static class Inner {
            private int groupId;
            /**
             * curGroupId names the group running now for the same qualification and may differ
             * from groupId; check it against 0 before opening a running group.
             */
            private int curGroupId;
            /**
             * qualificationId is an int here, while Likepro_ItemBean carries it as a string, so
             * matching the two needs a conversion.
             */
            private int qualificationId;
            private int status;
            private int joinStatus;
            /**
             * These counts repeat fields of ItemInfo but are read from the record itself; with
             * reqOrderNum 5 and curOrderNum 5, the group has every order it needs.
             */
            private int reqOrderNum;
            private int curOrderNum;
            private int groupNum;
            private int createNum;
            /**
             * A count of seconds, so 3600 means one hour.
             */
            private int deadlineSeconds;
            /**
             * groupBonus is a double but groupFailedBonus a string, so code that shows both must
             * parse or format them differently.
             */
            private double groupBonus;
            private String groupFailedBonus;
            /**
             * rank is kept as received text, not as a number.
             */
            private String rank;
            /**
             * createTime and endTime are strings, unlike BackShop_Bean's endTime, which is a long
             * in milliseconds.
             */
            private String createTime;
            private String endTime;
            private String inviteUserName;
            private String inviteUserImg;
            private LuckCommand_Bean.ItemInfo itemInfo;

            public int getGroupId() {
                return groupId;
            }

            public int getCurGroupId() {
                return curGroupId;
            }

            public int getQualificationId() {
                return qualificationId;
            }

            public int getStatus() {
                return status;
            }

            public int getJoinStatus() {
                return joinStatus;
            }

            public int getReqOrderNum() {
                return reqOrderNum;
            }

            public int getCurOrderNum() {
                return curOrderNum;
            }

            public int getGroupNum() {
                return groupNum;
            }

            public int getCreateNum() {
                return createNum;
            }

            public int getDeadlineSeconds() {
                return deadlineSeconds;
            }

            public double getGroupBonus() {
                return groupBonus;
            }

            public String getGroupFailedBonus() {
                return groupFailedBonus;
            }

            public String getRank() {
                return rank;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getInviteUserName() {
                return inviteUserName;
            }

            public String getInviteUserImg() {
                return inviteUserImg;
            }

            public LuckCommand_Bean.ItemInfo getItemInfo() {
                return itemInfo;
            }
        }
    }
}
