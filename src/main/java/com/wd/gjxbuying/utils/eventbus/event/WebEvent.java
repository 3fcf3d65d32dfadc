/*
 * Carries a page url and title; both getters pass the stored value through the inherited retString
 * before returning it.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class WebEvent extends BaseNoEmptyBean {
    private String url;
    private String title;

    public WebEvent(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        return retString(url);
    }

    public String getTitle() {
        return retString(title);
    }
}
