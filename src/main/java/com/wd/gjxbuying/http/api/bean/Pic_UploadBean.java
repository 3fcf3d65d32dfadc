/*
 * Carries the response to a file upload, whose data holds the stored filePath.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * @describe: 上传文件
 */

public class Pic_UploadBean extends BaseBean {
    private UploadBean data;

    /**
     * Returns data unchanged, so it is null when the response had none, and no setter exists for
     * it.
     */
    public UploadBean getData() {
        return data;
    }


    @Override
    public String toString() {
        // Prints only data and omits the inherited status, msg and ok, unlike most sibling beans.
        return "Pic_UploadBean{" +
                "data=" + data +
                '}';
    }

    public class UploadBean {
        private String filePath;

        /**
         * Returns the raw path with no image host prefix, unlike the image getters in the order
         * and player beans.
         */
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
