package com.wd.gjxbuying.ui.callback;

import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;

/**
 * Hears the item detail list: the more-links, joining, opening a player's item, the commander
 * history, and the tab (type) and paging of the energy and evaluation lists.
 */
public interface OnShopDetailsListener {

    void onShowMoreJoinPlayer();

    void onShowMoreEvaluation();

    void onJoinMakeMoney();

    void onShowMoreJoin();

    void toShopInfo(Detail_ShopBean detailShopBean, int position);

    void onstartCommandHistory();

    void setType(int type, boolean isMore);

    void setlistener();

    void setLrtype(int lrtype, boolean isMore);

    void tohistory();

    void serchVea(boolean isMore);
}
