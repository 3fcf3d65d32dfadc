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

        // the categories: each tag with the banners and sub-tags it holds (none unless the store gives some)
        r.put("GET app/tag/list", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("tags")) {
                JsonObject t = e.getAsJsonObject();
                out.add(obj("level1", t.get("level1"), "name", t.get("name"),
                        "bannerList", t.has("bannerList") ? t.get("bannerList") : new JsonArray(),
                        "child", t.has("child") ? t.get("child") : new JsonArray()));
            }
            return out;
        });
    }
}
