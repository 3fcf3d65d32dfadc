/*
 * Carries an invited user's avatar and name, each read through the inherited retString.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class RedBag_InviteBean extends BaseNoEmptyBean {
    private String userImg,userName;
    public String getUserImg() {
        // Prepends a fixed image host, so a stored 'u/1.png' comes back as that host prefix
        // followed by 'u/1.png'.
        return "https://image.mall.example/"+retString(userImg);
    }

    public String getUserName() {
        return retString(userName);
    }

    @Override
    public String toString() {
        return "RedBag_InviteBean{" +
                "userImg='" + userImg + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
