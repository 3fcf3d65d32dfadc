/*
 * Gathers what a make-money entry needs: an optional group id, the SKU, the item, the quantity, a
 * gift-bag flag and the commander id.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 我要赚钱-创建的post配置
 */
public class MakeMoney_SaveParam implements Serializable {

    /**
     *  组Id，可为空
     */
    private Integer attachGroupId;
    /*
     规格ID
 */
    private int skuId;
    /*
     商品Id
   */
    private int itemId;
    /*
  数量
   */
    private int num;
    /**
     * 是否礼包商品
     */
    private int isGiftBag;

    /**
     * 合伙人ID
     */
    private int commanderId;

    /**
     * attachGroupId is boxed so that callers can pass null; the other five values are ints and
     * cannot be null, and isGiftBag is an int flag rather than a boolean.
     */
    public MakeMoney_SaveParam(Integer attachGroupId, int skuId, int itemId, int num, int isGiftBag, int commanderId) {
        this.attachGroupId = attachGroupId;
        this.skuId = skuId;
        this.itemId = itemId;
        this.num = num;
        this.isGiftBag = isGiftBag;
        this.commanderId = commanderId;
    }
}
