package com.wd.gjxbuying.http.api.utils;

/**
 * Called when the user confirms downloading the app update.
 */
public interface DownloadListener {
    void DownloadFile();
}
