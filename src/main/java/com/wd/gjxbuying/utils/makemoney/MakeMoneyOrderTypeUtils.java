package com.wd.gjxbuying.utils.makemoney;

/**
 * Keys for the make-money order lists; they are compared as plain strings, so values must stay
 * exact.
 */
public class MakeMoneyOrderTypeUtils {

    public static final String MAKE_MONEY = "make_money";// 赚钱
    public static final String JOIN_ORDER = "my_join_order";// 我参与的
    public static final String COMPLETED = "completed";// 已完成

    public static final String PROCESS = "process";// 进行中
    public static final String SENDSHOP = "sendshop";// 待收货

    public static final String JOIN_RED_BAG = "my_join_red_bag";//积分
    public static final String JOIN_ROTATE_PAN = "my_join_rotate_pan";//大转盘
}
