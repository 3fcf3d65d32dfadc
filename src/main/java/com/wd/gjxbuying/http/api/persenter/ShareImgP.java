/*
 * Presenter contract for a share-image request that takes no arguments and is answered with a
 * Share_ImgBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface ShareImgP extends BaseP{
    void onShareImg();

    void onSuccess(Share_ImgBean bean);
}
