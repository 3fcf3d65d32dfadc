/*
 * Pairs onShareImg, which takes an int ID, with onSuccess delivering a NewSend_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.NewSend_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface NewSendImgP extends BaseP {
    void onSuccess(NewSend_Bean newSendBean);

    void onShareImg(int id);

}
