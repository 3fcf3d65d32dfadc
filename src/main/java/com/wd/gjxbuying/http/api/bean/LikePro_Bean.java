package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of goods the user may like (data.rows).
 */
public class LikePro_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Likepro_ItemBean> rows;

        public List<Likepro_ItemBean> getRows() {
            return rows;
        }
    }
}
