package com.wd.gjxbuying.ui.callback;

/**
 * Hears the buttons of an order row; position is the row's order.
 */
public interface OnOrderListener {

    void onShowOrderInfo(int position);

    void onConfirmOrder(int position);

    void onEvaluation(int position);

    void onShowEvaluation(int position);

    void onShowLogistics(int position);

    void onRemindOrder(int position);

    void onToMakeMoney(int position);

    void CheckPostion(int position);

    void Copy(int position);
}
