package com.wd.gjxbuying.http.api.bean.post;

/**
 * 创建订单的post配置
 */
public class Order_Bean {
}
