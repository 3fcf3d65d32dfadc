/*
 * Presenter contract for a share-image request built from a title, content, url and image url,
 * answered with a Share_ImgBean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface ChannelImgP  extends BaseP{
    void onShareImg(String title, String content, String url, String imageUrl);

    void onSuccess(Share_ImgBean bean);
}
