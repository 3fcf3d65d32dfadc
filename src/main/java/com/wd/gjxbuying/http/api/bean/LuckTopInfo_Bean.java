package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The groups shown at the top of the lottery home page, in the same shape as LuckCommand_Bean's
 * entries.
 */
public class LuckTopInfo_Bean extends BaseBean {
    private List<LuckCommand_Bean.OuterData.Data> data;

    public List<LuckCommand_Bean.OuterData.Data> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LuckTopInfo_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
