/*
 * Wraps one page of the home product feed: the inherited status, msg and ok fields plus a payload
 * giving the page size and a list of Home_ShopItemBean rows.
 */
package com.wd.gjxbuying.http.api.bean;

import java.util.ArrayList;

public class Home_ShopBean extends com.wd.gjxbuying.http.api.bean.base.BaseBean {
    private PageShopBean data;

    public PageShopBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Home_ShopBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class PageShopBean {
        private int pageSize; //首页_查询数据条数 Int
        private ArrayList<Home_ShopItemBean> rows; // 首页_查询数据列表

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Returned as stored, with no empty-list substitute, so a missing rows value reaches
         * callers as null.
         */
        public ArrayList<Home_ShopItemBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            return "PageShopBean{" +
                    "pageSize=" + pageSize +
                    ", rows=" + rows +
                    '}';
        }
    }


}
