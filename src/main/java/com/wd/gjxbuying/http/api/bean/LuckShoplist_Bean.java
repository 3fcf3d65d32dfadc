package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The goods a user may open a lottery group for, up to five.
 */
public class LuckShoplist_Bean extends BaseBean {
    private List<LuckCommand_Bean.ItemInfo> data;

    public List<LuckCommand_Bean.ItemInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LuckShoplist_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
