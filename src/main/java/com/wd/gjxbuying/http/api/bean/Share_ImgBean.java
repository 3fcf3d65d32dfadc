/*
 * Wraps a data payload that combines two groups: share image paths in ImgBean and app version
 * details in AppVersion, both reached through DataBean. ImgBean getters go through the inherited
 * retString, while AppVersion is a plain bean whose getters return fields as stored.
 * DataBean.toString prints only shareImg, so appVersion never shows in log output.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Share_ImgBean extends BaseBean {
    /**
     * Returned as stored, so getData is null when no payload was set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Share_ImgBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    /**
     * Does not extend BaseNoEmptyBean and has a setter for every field, so values here are not
     * passed through retString.
     */
    public class AppVersion {
        private String version;
        private String downloadUrl;
        /**
         * Kept as an int flag, 0 when never assigned.
         */
        private  int mustNew ;
        /**
         * getContent returns this same list reference, so a caller's changes to it show up in this
         * bean.
         */
        private List<String> content;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }


        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getMustNew() {
            return mustNew;
        }

        public void setMustNew(int mustNew) {
            this.mustNew = mustNew;
        }

        public List<String> getContent() {
            return content;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }
    }

    /**
     * Unlike image getters elsewhere in these beans, these return the retString result with no
     * host prefix.
     */
    public class ImgBean extends BaseNoEmptyBean {
        private String share_redbag;
        private String share_other;
        private String share_wheel;

        public String getShare_redbag() {
            return retString(share_redbag);
        }

        public String getShare_other() {
            return retString(share_other);
        }

        public String getShare_wheel() {
            return retString(share_wheel);
        }


        @Override
        public String toString() {
            return "ImgBean{" +
                    "share_redbag='" + share_redbag + '\'' +
                    ", share_other='" + share_other + '\'' +
                    ", share_wheel='" + share_wheel + '\'' +
                    '}';
        }
    }

    public class DataBean extends BaseNoEmptyBean {
        private ImgBean shareImg;
        /**
         * Both nested objects may be null until set, because the getters substitute no defaults.
         */
        private AppVersion appVersion;

        public AppVersion getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(AppVersion appVersion) {
            this.appVersion = appVersion;
        }

        public void setShareImg(ImgBean shareImg) {
            this.shareImg = shareImg;
        }

        public ImgBean getShareImg() {
            return shareImg;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "shareImg=" + shareImg +
                    '}';
        }
    }
}
