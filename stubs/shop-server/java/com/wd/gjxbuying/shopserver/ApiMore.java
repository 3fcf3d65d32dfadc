package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The screens that nothing starts (jobs 48-54): the orders the user joined a group with, the categories and their
 * items, the older ranking, and the New-Year red bag.
 */
final class ApiMore {
    private ApiMore() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // the paid orders the user joined a group with
        ApiMe.list(r, st, "app/myOrder/participate", o -> i(o, "groupId") != 0);
    }
}
