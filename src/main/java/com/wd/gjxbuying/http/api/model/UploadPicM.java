/*
 * Declares one call taking a File to upload, a lifecycle provider and an UploadPicP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.UploadPicP;

import java.io.File;

public interface UploadPicM {
    void onUploadPic(File file, LifecycleProvider mLifecycleProvider, UploadPicP mUploadPicP);
}
