/*
 * Models the home screen response: the payload carries banners, navigation entries, recommended
 * products and a list of tag entries. Banner and navigation items share one jump scheme, in which
 * an int selects internal or external handling and jumpContent holds the target. Image getters
 * prepend the fixed image host to the stored path. The list getters return the stored lists
 * directly, so any of them can be null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

public class Home_Bean extends com.wd.gjxbuying.http.api.bean.base.BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Home_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class DataBean {
        private ArrayList<BannerBean> bannerList;// 首页Banner列表
        private ArrayList<NavBean> activityNavigationList;//首页底部导航列表
        /**
         * Same element type as the rows of a Home_ShopBean page, so both lists are read through
         * the same getters.
         */
        private ArrayList<Home_ShopItemBean> itemList;//推荐商品列表
        /**
         * Its elements are Home_Bean.ItemBean, a plain level1 and name pair. Unlike the other
         * three lists, it is declared as List, has a setter, and is left out of toString.
         */
        private List<ItemBean> tagViewList;

        public List<ItemBean> getTagViewList() {
            return tagViewList;
        }

        public void setTagViewList(List<ItemBean> tagViewList) {
            this.tagViewList = tagViewList;
        }

        public ArrayList<BannerBean> getBannerList() {
            return bannerList;
        }

        public ArrayList<NavBean> getActivityNavigationList() {
            return activityNavigationList;
        }

        public ArrayList<Home_ShopItemBean> getItemList() {
            return itemList;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "bannerList=" + bannerList +
                    ", activityNavigationList=" + activityNavigationList +
                    ", itemList=" + itemList +
                    '}';
        }
    }

    /**
     * Holds its values as given, without retString or the host prefix, and has no toString.
     */
    public class ItemBean {
        private int level1;
        private String name;

        public int getLevel1() {
            return level1;
        }

        public void setLevel1(int level1) {
            this.level1 = level1;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class BannerBean extends BaseNoEmptyBean {
        private String img; //首页_banner列表_image url String
        private int jump; //首页_banner列表_跳内 / 外部地址 Int 填写 0 或者 1 这个 0 代表内部，1 代表外部
        private String jumpContent;//首页_banner列表_跳转内容 String

        /**
         * Read and written raw, without retString, and BannerBean.toString does not show it.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return "https://image.shop.example/" + retString(img);
        }

        public int getJump() {
            return jump;
        }

        public String getJumpContent() {
            return retString(jumpContent);
        }

        @Override
        public String toString() {
            return "BannerBean{" +
                    "img='" + img + '\'' +
                    ", jump=" + jump +
                    ", jumpContent='" + jumpContent + '\'' +
                    '}';
        }
    }
    /**
     * A navigation entry. Its getters treat values as BannerBean's do, and here name also goes
     * through retString.
     */
    public class NavBean extends BaseNoEmptyBean {
        private String name; //首页_导航列表_名称 String
        private int navigationId; //首页_导航列表_去往跳转编号 Int，//0全部 1精选 2 拍摄
        private String img; // 首页_导航列表_底部icon String
        private int jump; // 首页_导航列表_跳转内 / 外部 Int  0 或 1，0 代表跳内部 1 代表跳外部
        private String jumpContent; //首页_导航列表_跳转内容

        public String getName() {
            return retString(name);
        }

        public int getNavigationId() {
            return navigationId;
        }

        public String getImg() {
            return "https://image.shop.example/" + retString(img);
        }

        public int getJump() {
            return jump;
        }

        public String getJumpContent() {
            return retString(jumpContent);
        }

        @Override
        public String toString() {
            return "NavBean{" +
                    "name='" + name + '\'' +
                    ", navigationId=" + navigationId +
                    ", img='" + img + '\'' +
                    ", jump=" + jump +
                    ", jumpContent='" + jumpContent + '\'' +
                    '}';
        }
    }
}
