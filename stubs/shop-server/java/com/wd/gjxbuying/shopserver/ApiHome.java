package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The Home area's endpoints beyond the home page itself (which Api serves): the openers' ranking and one opener's
 * group records. Search goes through the home list's "key" (Api).
 */
final class ApiHome {
    private ApiHome() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // the ranking of group openers: type 3 the last day, 2 the last week, 1 all time; the bonus is what their
        // finished groups earned them (the item's groupBonus each), most first, then the most groups
        r.put("GET app/activity/group/rank", q -> {
            int type = q.i("type", 1);
            long since = type == 3 ? System.currentTimeMillis() - 86_400_000L
                    : type == 2 ? System.currentTimeMillis() - 7 * 86_400_000L : 0;
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            for (JsonElement e : st.list("groupBuys")) {
                JsonObject g = e.getAsJsonObject();
                if (created(g) < since) continue;
                JsonObject u = st.find("users", "userId", s(g, "ownerId"));
                JsonObject row = rows.computeIfAbsent(s(g, "ownerId"), k -> obj("userId", g.get("ownerId"),
                        "name", u == null ? s(g, "inviteUserName") : s(u, "userName"),
                        "headImg", u == null ? s(g, "inviteUserImg") : s(u, "userImg"), "groupNum", 0, "bonus", 0.0));
                JsonObject shown = Api.group(st, g);
                row.addProperty("groupNum", i(row, "groupNum") + 1);
                if (i(shown, "status") == 3) {
                    row.addProperty("bonus", row.get("bonus").getAsDouble()
                            + shown.getAsJsonObject("itemInfo").get("groupBonus").getAsDouble());
                }
            }
            List<JsonObject> out = new ArrayList<>(rows.values());
            out.sort(Comparator.comparingDouble((JsonObject o) -> -o.get("bonus").getAsDouble())
                    .thenComparingInt(o -> -i(o, "groupNum")));
            for (JsonObject o : out) {
                double bonus = o.remove("bonus").getAsDouble();
                o.addProperty("groupBonus", bonus == Math.floor(bonus) ? String.valueOf((long) bonus) : String.valueOf(bonus));
            }
            return out;
        });

        // one opener's groups, newest first, a page at a time
        r.put("GET app/activity/group/rank/detail", q -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : st.list("groupBuys")) {
                if (s(e.getAsJsonObject(), "ownerId").equals(q.p("userId"))) mine.add(0, Api.group(st, e.getAsJsonObject()));
            }
            return obj("data", Api.page(mine, q));
        });
    }

    /** When the group was opened, from its createTime (one without it was just opened). */
    private static long created(JsonObject g) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(g, "createTime")).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }
}
