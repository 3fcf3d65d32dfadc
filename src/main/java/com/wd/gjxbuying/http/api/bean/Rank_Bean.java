/*
 * Holds one page of ranking rows as a flat list with no wrapper. num and sumBonus arrive as
 * strings, so sorting or totals need parsing. toString is not overridden, so printing shows only
 * status, msg and ok.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of the red-packet ranking.
 */
public class Rank_Bean extends BaseBean {
    private List<Rank> data;

    public List<Rank> getData() {
        return data;
    }

    public static class Rank {
        private int userId;
        private String name;
        private String headImg;
        private String num;
        private String sumBonus;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getNum() {
            return num;
        }

        public String getSumBonus() {
            return sumBonus;
        }
    }
}
