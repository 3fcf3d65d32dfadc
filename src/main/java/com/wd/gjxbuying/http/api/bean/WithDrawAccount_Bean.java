/*
 * Holds the withdrawal account reply. Besides the base fields it has two parts: data, with the
 * payee name and account, and errorData, a list of helpers. Which part is filled depends on
 * status, so either getData() or getErrorData() can return null.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * The payee account for withdrawals; status "3002" means helpers are still needed, listed in
 * errorData.
 */
public class WithDrawAccount_Bean extends BaseBean {
    private Data data;
    private List<Helper> errorData;

    public Data getData() {
        return data;
    }

    public List<Helper> getErrorData() {
        return errorData;
    }

    /**
     * Prints errorData too, beside the usual fields.
     */
    @Override
    public String toString() {
        return "WithDrawAccount_Bean{" +
                "data=" + data +
                ", errorData=" + errorData +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private String name;
        private String account;

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }
    }

    public static class Helper {
        private String name;
        private String headImg;

        public String getName() {
            return name;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
