/*
 * Wraps one page of results: data is a PageSubBean holding pageSize and a rows list of
 * Sort_SubBean items, beside the inherited status, msg and ok. Neither getter substitutes a
 * default for null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.ArrayList;

public class Sort_SubItemBean extends BaseBean {
    public class PageSubBean {
        private int pageSize;
        private ArrayList<Sort_SubBean> rows;

        public int getPageSize() {
            return pageSize;
        }

        public ArrayList<Sort_SubBean> getRows() {
            return rows;
        }

        @Override
        public String toString() {
            // The label printed here reads PageShopBean, so log output of this class carries that
            // name.
            return "PageShopBean{" +
                    "pageSize=" + pageSize +
                    ", rows=" + rows +
                    '}';
        }
    }

    private PageSubBean data;

    public PageSubBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Sort_SubItemBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
