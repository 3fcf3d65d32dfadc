package com.wd.gjxbuying.http.api.bean.base;

/**
 * Base of every server reply: status ("200" on success), msg and ok. Subclasses add data and
 * print these fields in their toString.
 */
public class BaseBean extends BaseNoEmptyBean {
    protected String status;
    protected String msg;
    protected String ok;

    public String getStatus() {
        return retString(status);
    }

    public String getMsg() {
        return retString(msg);
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
