package com.wd.gjxbuying.ui.callback;

import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;

/**
 * Hears RotatePanLayout: a tap on the centre while drawing is off (onInvite), the end of a spin
 * with its prize, and a draw the server refused (Nofication).
 */
public interface OnLuckPanListener {

    void onInvite();

    void onLotteryEnd(Luck_PanLotteryBean.LotteryBean lotteryBean);

    void Nofication();
}
