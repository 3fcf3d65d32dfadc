/*
 * Holds one page of participant rows: a BaseBean envelope whose data carries a page size and a
 * list of Player_ItemBean. getData can return null, while getRows replaces a null list with an
 * empty one, so once data is present callers can iterate the rows without a null check.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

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

        public int getPageSize() {
            return pageSize;
        }

        public List<Player_ItemBean> getRows() {
            // The empty list is new on each call and not stored, so adding to it does not change
            // rows.
            if (rows == null){
                return new ArrayList<>();
            }
            return rows;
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
