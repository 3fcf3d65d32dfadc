/*
 * Holds the goods open to a wheel draw as a flat list of Item entries, each with ids, name, image
 * and price.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The goods a wheel draw can be spent on.
 */
public class SerchShopBean extends BaseBean {
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SerchShopBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Item {
        private int itemId;
        private int skuId;
        private String name;
        private String headImg;
        /**
         * A boxed Double, unlike the int fields. It stays null when the key is absent, so unboxing
         * getPrice() into a double would then throw NullPointerException.
         */
        private Double price;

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

        public Double getPrice() {
            return price;
        }
    }
}
