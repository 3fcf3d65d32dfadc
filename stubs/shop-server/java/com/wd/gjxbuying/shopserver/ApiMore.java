package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The screens that nothing starts: the categories and their items, the older ranking, and the
 * New-Year red bag.
 */
final class ApiMore {
    private ApiMore() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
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

        // the older ranking: users by the red packets and commissions their groups earned them, the most first
        r.put("GET app/behavior/sumBonusList", q -> {
            Map<String, JsonObject> byUser = new LinkedHashMap<>();
            for (JsonElement e : st.list("bonuses")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject u = st.find("users", "userId", s(b, "userId"));
                JsonObject row = byUser.computeIfAbsent(s(b, "userId"), k -> obj("userId", u.get("userId"),
                        "name", u.get("userName"), "headImg", u.get("userImg"), "count", 0, "sum", 0.0));
                row.addProperty("count", i(row, "count") + 1);
                row.addProperty("sum", row.get("sum").getAsDouble() + b.get("amount").getAsDouble());
            }
            List<JsonObject> rows = new ArrayList<>(byUser.values());
            rows.sort(Comparator.comparingDouble(row -> -row.get("sum").getAsDouble()));
            for (JsonObject row : rows) {
                row.addProperty("num", String.valueOf(row.remove("count").getAsInt()));
                row.addProperty("sumBonus", String.format("%.2f", row.remove("sum").getAsDouble()));
            }
            return Api.page(rows, q);
        });
        // its detail: one opener's groups, newest first, each with its number among its item's groups (its stage), the
        // red packet it gives a member who does not get the goods, what it earned the opener and whether the opener got them
        r.put("GET app/behavior/getBonusItemDetail", q -> {
            List<JsonObject> rows = new ArrayList<>();
            Map<String, Integer> stages = new HashMap<>();
            for (JsonElement e : st.list("groupBuys")) {
                JsonObject g = e.getAsJsonObject();
                String owner = s(g, "ownerId");
                int stage = stages.merge(s(g, "itemId"), 1, Integer::sum);
                if (!owner.equals(q.p("userId"))) continue;
                JsonObject shown = Api.group(st, g);
                JsonObject item = st.find("items", "itemId", s(g, "itemId"));
                double earned = 0;
                for (JsonElement b : st.list("bonuses")) {
                    JsonObject bonus = b.getAsJsonObject();
                    if (i(bonus, "groupId") == i(g, "groupId") && s(bonus, "userId").equals(owner)) earned += bonus.get("amount").getAsDouble();
                }
                JsonObject results = g.has("results") ? g.getAsJsonObject("results") : new JsonObject();
                rows.add(0, obj("itemId", item.get("itemId"), "stage", String.valueOf(stage), "name", item.get("name"),
                        "headImg", item.get("headImg"), "sellPrice", item.get("price"), "createTime", g.get("createTime"),
                        "bonus", String.format("%.2f", shown.getAsJsonObject("itemInfo").get("refundBonus").getAsDouble()),
                        "earnMoney", ApiOrders.round(earned), "win", i(results, owner) == 5 ? 1 : 0, "expire", i(shown, "status") != 1));
            }
            return rows;
        });

        // the New-Year red bag: each bag a user opens holds the next of the seed's amounts; a bag given back (re-open)
        // lets the user open another, one kept bag at a time
        r.put("POST app/redBag/open", q -> {
            JsonObject u = q.me();
            int opened = 0;
            for (JsonElement e : st.list("redGifts")) {
                JsonObject g = e.getAsJsonObject();
                if (i(g, "userId") != i(u, "userId")) continue;
                if (!g.get("givenBack").getAsBoolean()) throw new ShopServer.Fail("400", "红包已拆开");
                opened++;
            }
            JsonArray amounts = st.db.getAsJsonObject("newYearRedBag").getAsJsonArray("amounts");
            JsonObject g = obj("redGiftId", st.list("redGifts").size() + 1, "userId", u.get("userId"),
                    "money", amounts.get(Math.min(opened, amounts.size() - 1)), "givenBack", false,
                    "time", Store.time(System.currentTimeMillis()));
            st.list("redGifts").add(g);
            return obj("redGiftId", g.get("redGiftId"), "money", g.get("money"));
        });
        r.put("POST app/redBag/reopen", q -> {
            JsonObject g = st.find("redGifts", "redGiftId", q.p("redGiftId"));
            if (g == null || i(g, "userId") != i(q.me(), "userId") || g.get("givenBack").getAsBoolean()) {
                throw new ShopServer.Fail("400", "红包不存在");
            }
            g.addProperty("givenBack", true);
            return null;
        });
    }
}
