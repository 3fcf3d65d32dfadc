/*
 * Holds one page of open lottery groups and defines the group types that other beans share. A
 * reply nests as data.data: OuterData holds the list, and each Data is a group whose ItemInfo
 * holds an Item and the joined Users. CommandItem_Bean and LuckInfo_Bean extend the group Data,
 * ChangeShop_Bean extends ItemInfo, and LuckRecordList_Bean and LuckInfo_Bean hold ItemInfo or
 * User, so a field changed here changes all of those replies.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of open lottery groups (data.data). ItemInfo and Item describe a group's goods and
 * rewards; the other lottery beans reuse them.
 */
public class LuckCommand_Bean extends BaseBean {
    private OuterData data;

    public OuterData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LuckCommand_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Page wrapper; its own field is also named data, giving the path data.data.
     */
    public static class OuterData {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /**
         * One group: its goods, who opened it and how many orders it has of the ones it needs.
         */
        public static class Data {
            private int groupId;
            private int status;
            /**
             * reqOrderNum and curOrderNum give the group's progress: with 10 needed and 7 placed,
             * 3 more orders are needed. ItemInfo also carries a reqOrderNum, which is read
             * separately.
             */
            private int reqOrderNum;
            private int curOrderNum;
            /**
             * createTime stays a string, unlike BackShop_Bean's millisecond endTime, so the two
             * time fields need different parsing.
             */
            private String createTime;
            private String inviteUserName;
            private String inviteUserImg;
            /**
             * The group's goods and rules; null when the reply leaves out the key.
             */
            private ItemInfo itemInfo;

            public int getGroupId() {
                return groupId;
            }

            public int getStatus() {
                return status;
            }

            public int getReqOrderNum() {
                return reqOrderNum;
            }

            public int getCurOrderNum() {
                return curOrderNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getInviteUserName() {
                return inviteUserName;
            }

            public String getInviteUserImg() {
                return inviteUserImg;
            }

            public ItemInfo getItemInfo() {
                return itemInfo;
            }
        }
    }

    /**
     * The rules of a group's goods: orders needed, orders that get the goods, and the rewards in
     * yuan.
     */
    public static class ItemInfo {
        private int reqOrderNum;
        /**
         * deliverOrderNum counts the orders out of reqOrderNum that get the goods: with 10
         * required and 1 delivered, nine orders do not get them.
         */
        private int deliverOrderNum;
        /**
         * The four rewards are separate doubles in yuan, so 1.5 is one and a half yuan; nothing
         * here adds them together.
         */
        private double commission;
        private double refundBonus;
        private double groupBonus;
        private double subsideBonus;
        private Item item;
        private List<User> joinUsers;

        public int getReqOrderNum() {
            return reqOrderNum;
        }

        public int getDeliverOrderNum() {
            return deliverOrderNum;
        }

        public double getCommission() {
            return commission;
        }

        public double getRefundBonus() {
            return refundBonus;
        }

        public double getGroupBonus() {
            return groupBonus;
        }

        public double getSubsideBonus() {
            return subsideBonus;
        }

        public Item getItem() {
            return item;
        }

        public List<User> getJoinUsers() {
            return joinUsers;
        }
    }

    /**
     * The goods themselves; headImg, banners and detailImages are paths below the image host.
     */
    public static class Item {
        /**
         * itemId and skuId are ints here, while Likepro_ItemBean keeps its ids as strings.
         */
        private int itemId;
        private int skuId;
        private String name;
        private String headImg;
        private double price;
        /**
         * A boolean named publish gets the getter isPublish, following the JavaBean rule for
         * booleans.
         */
        private boolean publish;
        /**
         * banners and detailImages hold relative paths, so each must be joined to the image host
         * before it can be loaded.
         */
        private List<String> banners;
        private List<String> detailImages;

        public int getItemId() {
            return itemId;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public double getPrice() {
            return price;
        }

        public boolean isPublish() {
            return publish;
        }

        public List<String> getBanners() {
            return banners;
        }

        public List<String> getDetailImages() {
            return detailImages;
        }
    }

    /**
     * A user in a group; joinStatus 5 means the user got the goods.
     */
    public static class User {
        private int userId;
        private String userName;
        private String userHeadImg;
        private int joinStatus;

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getJoinStatus() {
            return joinStatus;
        }
    }
}
