/*
 * Carries one page of player rows, where data holds pageSize and a list of Player_ItemBean.
 * getData may return null, but getRows on a non-null data never does.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class Player_Bean extends BaseBean {
    private Bean data;

    public Bean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Player_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class Bean {
        private int pageSize;
        private List<Player_ItemBean> rows;

        /**
         * pageSize stays 0 unless set.
         */
        public int getPageSize() {
            return pageSize;
        }

        public List<Player_ItemBean> getRows() {
            // Returns a new empty ArrayList when rows is null. That list is not stored, so items
            // added to it are lost, and the next call returns another empty list.
            return rows == null ? new ArrayList<>() : rows;
        }

        @Override
        public String toString() {
            return "Bean{" +
                    "pageSize=" + pageSize +
                    ", rows=" + rows +
                    '}';
        }
    }
}
