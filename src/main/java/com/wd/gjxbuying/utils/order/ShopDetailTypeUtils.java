/*
 * Three string keys for the shop detail mode: publishing an order, joining to earn, or an order
 * already published.
 */
package com.wd.gjxbuying.utils.order;

public class ShopDetailTypeUtils {
    public static final String PUBLISH_ORDER = "publish_order"; //发布订单
    public static final String JOIN_MAKE_MONEY = "join_make_money"; //参与赚钱

    public static final String ALREADY_PUBLISH_ORDER = "already_publish"; //我要传播
}
