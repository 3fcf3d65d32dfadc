package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of a user's team members with what each brought in (data.data).
 */
public class FriendMember_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<InnerData> data;

        public List<InnerData> getData() {
            return data;
        }

        public static class InnerData extends FundRank_Bean.Data.Inner {
        }
    }
}
