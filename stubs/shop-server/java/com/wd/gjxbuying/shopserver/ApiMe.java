package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The Me area: the profile and its group statistics, recommendations, and the user's orders by status.
 */
final class ApiMe {
    private ApiMe() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // the Me tab: profile (balance and earnings from the funds) and the user's group statistics
        r.put("GET app/me/info", q -> {
            JsonObject u = q.me();
            double earned = 0;
            for (JsonObject f : mine(st, "funds", u)) earned += Math.max(0, f.get("amount").getAsDouble());
            boolean paid = false;
            for (JsonObject o : mine(st, "orders", u)) paid |= i(o, "payStatus") == 1;
            String balance = String.format("%.2f", u.get("balance").getAsDouble());
            return obj("userImg", s(u, "userImg"), "userName", s(u, "userName"), "income", earned, "backId", u.get("userId"),
                    "isNew", !paid, "allLifeTimeEarnMoney", earned,
                    "vipInfo", u.has("vipInfo") ? u.get("vipInfo") : obj("valid", false),
                    "financeInfo", obj("totalAmount", String.format("%.2f", earned), "withdrawableAmount", balance));
        });

        // groups joined (open and all) and the group bonuses received: funds with bonusType 2 (refund bonus, the
        // "拼团红包" page) and 1 (group bonus, the "开团佣金" page)
        r.put("GET app/activity/group/my/stat", q -> {
            JsonObject u = q.me();
            int all = 0, open = 0;
            for (JsonElement e : st.list("groupBuys")) {
                JsonObject g = e.getAsJsonObject();
                if (g.has("members") && g.getAsJsonArray("members").contains(u.get("userId"))) {
                    all++;
                    if (i(Api.group(st, g), "status") == 1) open++;
                }
            }
            double[] bonus = new double[3];
            for (JsonObject f : mine(st, "funds", u)) {
                if (i(f, "bonusType") > 0 && i(f, "bonusType") < 3) bonus[i(f, "bonusType")] += f.get("amount").getAsDouble();
            }
            return obj("groupingNum", String.valueOf(open), "groupNum", String.valueOf(all),
                    "refundBonusAmount", String.format("%.2f", bonus[2]), "groupBonusAmount", String.format("%.2f", bonus[1]));
        });

        // recommendations: items the user has not ordered yet (all of them for a guest)
        r.put("GET app/recommend/other", q -> recommend(st, q.user, null));
    }

    /** The records of the list that belong to the user. */
    static java.util.List<JsonObject> mine(Store st, String list, JsonObject u) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.list(list)) {
            if (i(e.getAsJsonObject(), "userId") == i(u, "userId")) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Home items (Home_ShopItemBean) but those the user ordered and the one of the given order. */
    private static JsonArray recommend(Store st, JsonObject u, JsonObject order) {
        Set<Integer> skip = new HashSet<>();
        if (u != null) for (JsonObject o : mine(st, "orders", u)) skip.add(i(o, "itemId"));
        if (order != null) skip.add(i(order, "itemId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : Api.homeItems(st)) {
            JsonObject it = e.getAsJsonObject();
            if (skip.contains(i(it, "itemId"))) continue;
            it.add("sellDiscountPrice", it.get("sellPrice"));
            out.add(it);
        }
        return out;
    }
}
