/*
 * Wraps the result of a wheel draw: LotteryBean under data identifies the winning slot by
 * winWheelId and carries its name and image.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 大转盘抽奖
 */
public class Luck_PanLotteryBean extends BaseBean {

    private LotteryBean data;

    public LotteryBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Luck_PanLotteryBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class LotteryBean extends BaseNoEmptyBean{
        private int winWheelId;
        private String name;
        private String img;

        /**
         * Plain int id, 0 when the response carries none.
         */
        public int getWinWheelId() {
            return winWheelId;
        }

        public String getName() {
            return retString(name);
        }

        /**
         * Prefixes the fixed image host onto retString of the stored path, the same way
         * PanBean.getImg builds its address.
         */
        public String getImg() {
            return "https://image.shop.example/" + retString(img);
        }

        @Override
        public String toString() {
            return "LotteryBean{" +
                    "winWheelId=" + winWheelId +
                    ", name='" + name + '\'' +
                    ", img='" + img + '\'' +
                    '}';
        }
    }
}
