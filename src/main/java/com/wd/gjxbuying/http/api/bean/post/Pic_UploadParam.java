/*
 * Wraps the file to upload as a single String value, set once by the constructor.
 */
package com.wd.gjxbuying.http.api.bean.post;

import java.io.Serializable;

/**
 * 上传图片-POST配置
 */
public class Pic_UploadParam implements Serializable {
    /*
      文件
     */
    private String file;

    public Pic_UploadParam(String file) {
        this.file = file;
    }
}
