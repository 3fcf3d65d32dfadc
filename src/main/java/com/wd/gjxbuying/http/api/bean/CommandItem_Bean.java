/*
 * Gson fills data straight as a list, with no page wrapper; each entry has the fields of
 * LuckCommand_Bean's group Data and nothing more.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * Lottery groups recommended below the order lists.
 */
public class CommandItem_Bean extends BaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data extends LuckCommand_Bean.OuterData.Data {
    }
}
