/*
 * Wraps a file-upload response: a BaseBean envelope whose data payload carries the stored file
 * path, read through getData and then getFilePath. data has no null fallback, and toString prints
 * only data, without the inherited status fields.
 */
package com.wd.groupbuying.http.api.bean;

import com.wd.groupbuying.http.api.bean.base.BaseBean;

public class Pic_UploadBean extends BaseBean {

    private UploadBean data;

    public UploadBean getData() {
        return data;
    }




    @Override
    public String toString() {
        return "Pic_UploadBean{" +
                "data=" + data +
                '}';
    }

    public class UploadBean {

        private String filePath;

        public String getFilePath() {
            return filePath;
        }


        @Override
        public String toString() {
            return "UploadBean{" +
                    "filePath='" + filePath + '\'' +
                    '}';
        }
    }
}
