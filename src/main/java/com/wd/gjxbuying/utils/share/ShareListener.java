/*
 * Callbacks from shareShow, each result tagged with a platform constant.
 */
package com.wd.gjxbuying.utils.share;

public interface ShareListener {

    void onShareMy();
    void onShareSuccess(String platform);

    void onShareError(String platform);

    void onShareCancel(String platform);
}
