/*
 * Holds one page of running groups, read as getData().getData(). Each group carries its order
 * counts, the time left, the inviter and its orders as LuckCommand_Bean.User entries. Its goods
 * are wrapped twice, so the sku is read as getItemInfo().getItem().getSkuId(). Fields have getters
 * only, and absent keys leave null, 0 or false.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of the running groups of a goods (data.data), with the orders each holds.
 */
public class LuckUserlist_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Prints the raw status, msg and ok fields inherited from BaseBean, not the results of
     * getStatus and getMsg.
     */
    @Override
    public String toString() {
        return "LuckUserlist_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        /**
         * One running group; deadlineSeconds is the time left.
         */
        public static class InnerData {
            private int groupId;
            /**
             * The two counts are separate plain ints, so any gap must be subtracted by the reader.
             * For example, 5 required and 3 current give 2.
             */
            private int reqOrderNum;
            private int curOrderNum;
            private int deadlineSeconds;
            private String inviteUserName;
            private String inviteUserImg;
            private List<LuckCommand_Bean.User> orders;
            private ItemInfo itemInfo;

            public int getGroupId() {
                return groupId;
            }

            public int getReqOrderNum() {
                return reqOrderNum;
            }

            public int getCurOrderNum() {
                return curOrderNum;
            }

            public int getDeadlineSeconds() {
                return deadlineSeconds;
            }

            public String getInviteUserName() {
                return inviteUserName;
            }

            public String getInviteUserImg() {
                return inviteUserImg;
            }

            public List<LuckCommand_Bean.User> getOrders() {
                return orders;
            }

            public ItemInfo getItemInfo() {
                return itemInfo;
            }
        }
    }

    public static class ItemInfo {
        private Item item;

        public Item getItem() {
            return item;
        }
    }

    /**
     * The goods of a group; skuId comes as a string here.
     */
    public static class Item {
        /**
         * Kept as a String, while SerchShopBean.Item holds skuId as an int, so comparing the two
         * needs converting one side.
         */
        private String skuId;

        public String getSkuId() {
            return skuId;
        }
    }
}
