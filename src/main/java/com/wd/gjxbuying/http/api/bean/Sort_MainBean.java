/*
 * Models a two-level category list: data holds top-level SortMainContent entries, each with its
 * own banners and ChildBean subcategories. The three list getters return an empty list when the
 * field is null, so callers can iterate without null checks. Names and jump content pass through
 * the inherited retString.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

public class Sort_MainBean extends BaseBean {
    public class SortMainContent extends BaseNoEmptyBean {
        /**
         * Second-level entry identified by level2, held inside its first-level parent's child
         * list.
         */
        public class ChildBean extends BaseNoEmptyBean {
            private int level2;
            private String name;

            public int getLevel2() {
                return level2;
            }

            public String getName() {
                return retString(name);
            }

            @Override
            public String toString() {
                return "ChildBean{" +
                        "level2=" + level2 +
                        ", name='" + name + '\'' +
                        '}';
            }
        }

        /**
         * A banner pairs an image path with an int jump code and its jumpContent; this class does
         * not interpret jump.
         */
        public class BannerContentBean extends BaseNoEmptyBean {
            private String img;
            private int jump;
            private String jumpContent;

            public int getJump() {
                return jump;
            }

            public String getImg() {
                // Prefixes the fixed image host, so a stored 'b/2.jpg' returns the host followed
                // by 'b/2.jpg'.
                return "https://image.mall.example/"+retString(img);
            }

            public String getJumpContent() {
                return retString(jumpContent);
            }

            @Override
            public String toString() {
                return "BannerContentBean{" +
                        "img='" + img + '\'' +
                        ", jump=" + jump +
                        ", jumpContent='" + jumpContent + '\'' +
                        '}';
            }
        }

        private int level1;
        private String name;
        private List<BannerContentBean> bannerList;
        private List<ChildBean> child;

        public int getLevel1() {
            return level1;
        }

        public String getName() {
            return retString(name);
        }

        public List<BannerContentBean> getBannerList() {
            // When bannerList is null a new ArrayList is made on every call, so items added to
            // that returned list are not kept in this bean.
            return bannerList == null ? new ArrayList<>() : bannerList;
        }

        public List<ChildBean> getChild() {
            return child == null ? new ArrayList<>() : child;
        }

        @Override
        public String toString() {
            return "SortMainContent{" +
                    "level1=" + level1 +
                    ", name='" + name + '\'' +
                    ", bannerList=" + bannerList +
                    ", child=" + child +
                    '}';
        }
    }

    private List<SortMainContent> data;

    public List<SortMainContent> getData() {
        // Same empty-list fallback as the inner getters: with data null, two calls return two
        // distinct empty lists.
        return data == null ? new ArrayList<>() : data;
    }

    @Override
    public String toString() {
        return "Sort_MainBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
