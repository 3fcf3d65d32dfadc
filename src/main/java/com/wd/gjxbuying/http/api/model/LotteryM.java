/*
 * Declares a lottery call that takes a presenter and an int status but no lifecycle provider.
 */
package com.wd.gjxbuying.http.api.model;

import com.wd.gjxbuying.http.api.persenter.LotteryP;

public interface LotteryM {
    void onLuckPanLottery(LotteryP lotteryP, int status);
}
