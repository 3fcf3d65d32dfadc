package com.wd.gjxbuying.ui.callback;

/**
 * Hears the entries of the "me" page list: settings, own info, orders of a type, income, history,
 * after-sale, service, invite, error report and order location.
 */
public interface OnMyselfToolsListener {

    void onSetting();

    void onMySelfInfo();

    void onMyOrder(String type);

    void onMyIncome();

    void onHistoryView();

    void onOrderAfter();

    void onService();

    void onInviteUser();

    void onErrorBack();

    void onOrderLocation();
}
