/*
 * Carries everything a share needs: the target platform, text, links, the mini-program path and
 * image references. Values are set on the nested Builder, and its buid method copies them into a
 * new ShareInfo. Only the share flag can change after construction, through setShare; the builder
 * never sets it, so it starts false. The image getters also derive values, falling back to a logo
 * resource when no image id was given and putting a fixed prefix before the image URL.
 */
package com.wd.gjxbuying.utils.share;

import com.wd.gjxbuying.R;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    /**
     * Expected to match one of the OneKeyShareUtils SHARE_ constants; any other value makes
     * shareShow do nothing.
     */
    private String platform;
    private String title;
    private String content;
    private String url;
    private String imgUrl;
    private String path;
    private String shareImgUrl;
    private int shareImgID;
    /**
     * When true, content is used as the QQ summary and the WeChat title; when false, fixed
     * promotional text replaces it.
     */
    private boolean isRed;
    private boolean share;

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    /**
     * Copies each builder field except share, so changing the builder later does not alter this
     * object.
     */
    public ShareInfo(Builder builder) {
        this.platform = builder.platform;
        this.title = builder.title;
        this.content = builder.content;
        this.url = builder.url;
        this.imgUrl = builder.imgUrl;
        this.path = builder.path;
        this.shareImgID = builder.shareImgID;
        this.shareImgUrl = builder.shareImgUrl;
        this.isRed = builder.isRed;
    }

    public boolean isRed() {
        return isRed;
    }

    public String getPlatform() {
        return platform;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPath() {
        return path;
    }

    /**
     * Zero is the int default and means no id was set, so the logo resource is returned instead.
     */
    public int getShareImgID() {
        if (shareImgID == 0) {
            return R.mipmap.logo;
        } else {
            return shareImgID;
        }
    }

    /**
     * The stored name is appended to the fixed prefix, so a null name yields the prefix followed
     * by "null".
     */
    public String getShareImgUrl() {
        return "https://img.example/" + shareImgUrl;
    }

    @Override
    public String toString() {
        // isRed and share are left out of the text.
        return "ShareInfo{" +
                "platform='" + platform + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", path='" + path + '\'' +
                ", shareImgID=" + shareImgID +
                ", shareImgUrl='" + shareImgUrl + '\'' +
                '}';
    }

    /**
     * Unset fields keep their defaults of null, 0 or false. The setters return the builder so
     * calls can be chained.
     */
    public static class Builder {


        private String platform;
        private String title;
        private String content;
        private String url;
        private String imgUrl;
        private String path;
        private int shareImgID;
        private String shareImgUrl;
        private boolean isRed;

        public Builder setIsred(boolean isred) {
            this.isRed = isred;
            return this;
        }

        public Builder setPlatform(String platform) {
            this.platform = platform;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setShareImgID(int shareImgID) {
            this.shareImgID = shareImgID;
            return this;
        }

        public Builder setShareImgUrl(String shareImgUrl) {
            this.shareImgUrl = shareImgUrl;
            return this;
        }


        /**
         * Each call makes a new ShareInfo from the current values, so one builder can produce
         * several objects.
         */
        public ShareInfo buid() {
            return new ShareInfo(this);
        }


    }
}
