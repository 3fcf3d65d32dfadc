/*
 * Holds the winners ticker as a flat list of Item entries. value is a string, and type is an int
 * code left for the caller to read. toString prints the list with the raw BaseBean fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Ticker of recent winners: who (name, userImg) won what (value); type tells the kind of win.
 */
public class Run_MainBean extends BaseBean {
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Run_MainBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Item {
        private String name;
        private String value;
        private String userImg;
        /**
         * An absent type key leaves 0, which cannot be told apart from a 0 the server sent.
         */
        private int type;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUserImg() {
            return userImg;
        }

        public int getType() {
            return type;
        }
    }
}
