/*
 * Wraps one page of reviews: the inherited status, msg and ok fields plus a bean payload that
 * gives the page size and the review rows, each an Evaluation_ItemBean.
 */
package com.wd.gjxbuying.http.api.bean;

import java.util.List;

public class Evaluation_Bean extends com.wd.gjxbuying.http.api.bean.base.BaseBean {
    private bean data;

    public bean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Evaluation_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class bean {
        private int pageSize;//评论_数据条数 Int
        private List<Evaluation_ItemBean> rows;//评论_数据数组 Array

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Unlike the list getters in Detail_ShopBean, this returns the list as stored, so a
         * missing rows value reaches callers as null.
         */
        public List<Evaluation_ItemBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            return "bean{" +
                    "pageSize=" + pageSize +
                    ", rows=" + rows +
                    '}';
        }
    }
}
