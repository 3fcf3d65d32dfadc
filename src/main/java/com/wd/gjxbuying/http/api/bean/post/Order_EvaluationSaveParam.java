/*
 * Collects one order's review: the order id, the images, the text and a star count, with the whole
 * image list held in one String.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 保存评价的Post配置
 */
public class Order_EvaluationSaveParam implements Serializable {
    /*
              订单ID
             */

    private String orderId;
    /*
         评价图片
        */

    private String commentImgList;
    /*
       评论内容
      */

    private String content;
    /*
     星级
   */

    private int starNum;

    /**
     * starNum is a plain int with no range check here, so any value passed in is kept as is.
     */
    public Order_EvaluationSaveParam(String orderId, String commentImgList, String content, int starNum) {
        this.orderId = orderId;
        this.commentImgList = commentImgList;
        this.content = content;
        this.starNum = starNum;
    }
}
