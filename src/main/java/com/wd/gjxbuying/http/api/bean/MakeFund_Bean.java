/*
 * Holds the parsed fund-earning page. Data groups the user's Stat, the share image string and a
 * list of Goods. Goods extends LuckCommand_Bean.ItemInfo, so each entry has the inherited goods
 * fields plus its own activated flag. Only getters are declared, and keys missing from the reply
 * stay null or false.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The fund-earning page: the user's totals (stat), the share image and the goods on offer with the
 * users who joined each.
 */
public class MakeFund_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MakeFund_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private Stat stat;
        private String shareImg;
        private List<Goods> items;

        public Stat getStat() {
            return stat;
        }

        public String getShareImg() {
            return shareImg;
        }

        public List<Goods> getItems() {
            return items;
        }
    }

    public static class Stat {
        private String userHash;
        private String userName;
        private String userHeadImg;
        /**
         * Both amounts arrive as strings, not numbers, so any sum or comparison needs parsing
         * first.
         */
        private String totalAmount;
        private String withdrawableAmount;

        public String getUserHash() {
            return userHash;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getWithdrawableAmount() {
            return withdrawableAmount;
        }
    }

    /**
     * A goods entry; activated is true once the user unlocked it.
     */
    public static class Goods extends LuckCommand_Bean.ItemInfo {
        /**
         * Defaults to false when the key is absent, which reads the same as not yet unlocked.
         */
        private boolean activated;

        public boolean isActivated() {
            return activated;
        }
    }
}
