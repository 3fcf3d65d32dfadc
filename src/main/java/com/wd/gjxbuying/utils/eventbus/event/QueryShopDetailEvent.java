/*
 * Holds five values fixed at construction: history, item id and commander id as ints, and type and
 * state as strings.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

public class QueryShopDetailEvent implements Serializable {
    private int itemId;
    private int commanderId;
    private String type;
    private int history;
    private String state;
    /**
     * History comes first here, before itemId, unlike the field order, so callers passing the
     * three ints by position must keep history, itemId, commanderId.
     */
    public QueryShopDetailEvent(int history,int itemId, int commanderId, String type, String state) {
        this.itemId=itemId;
        this.commanderId=commanderId;
        this.type=type;
        this.history=history;
        this.state=state;
    }

    public int getItemId() {
        return itemId;
    }

    public int getCommanderId() {
        return commanderId;
    }

    public String getType() {
        return type;
    }

    public int getHistory() {
        return history;
    }

    public String getState() {
        return state;
    }
}
