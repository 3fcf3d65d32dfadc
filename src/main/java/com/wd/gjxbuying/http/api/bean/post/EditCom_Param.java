/*
 * Holds a commander id and a commission rate as Strings, together with an int item id; the rate
 * text is stored as given and never parsed here.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 我要赚钱-修改赚钱比例的post配置
 */
public class EditCom_Param implements Serializable {
    /*
    业务员ID
     */
    private String commanderId;
    /*
   商品ID
    */
    private int itemId;
    /*
        佣金比例
    */
    private String commissionRate;


    public EditCom_Param(String commanderId, int itemId, String commissionRate) {
        this.commanderId = commanderId;
        this.itemId = itemId;
        this.commissionRate = commissionRate;
    }
}
