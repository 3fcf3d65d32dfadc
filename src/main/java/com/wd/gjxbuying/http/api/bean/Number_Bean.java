/*
 * Holds the wheel reply: getData() gives the ticket count num and the image string img. A reply
 * without data leaves getData() null, so getData().getNum() needs a null check first.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * The wheel: how many draw tickets the user has and the wheel's image.
 */
public class Number_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Number_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private int num;
        private String img;

        public int getNum() {
            return num;
        }

        public String getImg() {
            return img;
        }
    }
}
