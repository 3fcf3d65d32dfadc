/*
 * Holds the lottery ranking as a flat list of Data entries. The group count is an int and can be
 * added directly, while the group bonus is a string and needs parsing before any sum. toString
 * prints the list with the raw inherited fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The lottery ranking: each user's group count and group bonus.
 */
public class newRank_Bean extends BaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "newRank_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private int userId;
        private String name;
        private String headImg;
        private int groupNum;
        private String groupBonus;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public int getGroupNum() {
            return groupNum;
        }

        public String getGroupBonus() {
            return groupBonus;
        }
    }
}
