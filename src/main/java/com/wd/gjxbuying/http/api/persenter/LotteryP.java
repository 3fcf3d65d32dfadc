/*
 * Adds onLuckPanLottery, taking an int use count, with onSuccess delivering a Luck_PanLotteryBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LotteryP extends BaseP {
    void onSuccess(Luck_PanLotteryBean lotteryBean);

    void onLuckPanLottery(int useCount);
}
