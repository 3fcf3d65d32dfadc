/*
 * Carries the new avatar and display name together; both are plain Strings and are stored as
 * given, nulls included.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 修改头像和名称
 */
public class Info_EditParam implements Serializable {
    /*
        用户头像
     */
    private String userImg;
    /*
   用户名称
    */
    private String userName;

    public Info_EditParam(String userImg, String userName) {
        this.userImg = userImg;
        this.userName = userName;
    }
}
