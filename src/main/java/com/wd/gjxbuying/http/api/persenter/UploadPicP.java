/*
 * Presenter contract for uploading a picture File, with success reported as a Pic_UploadBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Pic_UploadBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

import java.io.File;

public interface UploadPicP extends BaseP{
    void onUploadPic(File file);

    void onSuccess(Pic_UploadBean bean);
}
