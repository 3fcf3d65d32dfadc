/*
 * Describes one review; the same type fills the rows of an Evaluation_Bean page and ShopBean's
 * recent comment list. The avatar getter builds a full image address, while the review images are
 * handed back untouched.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Evaluation_ItemBean extends BaseNoEmptyBean {
    private String userImg;//评论_用户头像 String
    private String userName;//评论_用户昵称 String
    private int starNum;//评论_评论分数 Int
    private String content;//评论_评论内容 String
    private String createTime;//评论_评论创建时间 String
    private List<String> imgList;//评论_晒图列表 Array
    /**
     * Has a getter and a setter but no field comment, and toString leaves it out.
     */
    private int backId;

    public int getBackId() {
        return backId;
    }

    public void setBackId(int backId) {
        this.backId = backId;
    }

    public String getUserImg() {
        // Prepends the fixed image host to the avatar path. The result is never null, because
        // concatenation turns a missing value into text.
        return "https://image.shop.example/" + retString(userImg);
    }

    public String getUserName() {
        return retString(userName);
    }

    public int getStarNum() {
        return starNum;
    }

    public String getContent() {
        return retString(content);
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returned as stored, so it may be null. The paths in it are not given the image host prefix
     * here.
     */
    public List<String> getImgList() {
        return imgList;
    }

    @Override
    public String toString() {
        return "Evaluation_ItemBean{" +
                "userImg='" + userImg + '\'' +
                ", userName='" + userName + '\'' +
                ", starNum=" + starNum +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                ", imgList=" + imgList +
                '}';
    }
}
