package com.wd.gjxbuying.ui.callback;

/**
 * Hears the target picked in a share dialog: a platform name, or the share code.
 */
public interface OnSharePlatformListener {

    void onSharePlatform(String platform);

    void onSharerCode();
}
