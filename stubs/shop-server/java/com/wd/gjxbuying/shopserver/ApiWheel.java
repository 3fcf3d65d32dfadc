package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The lucky wheel (its goods, tickets, draw and the prizes won), the daily sign-in with its egg,
 * and the free-refund (zfl) campaign with its commission.
 */
final class ApiWheel {
    private ApiWheel() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // the wheel: goods whose purchase gives tickets, the ticket count, the draw, the prizes won
        r.put("GET app/activityGoods/list", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("activityGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (i(g, "activityId") != q.i("activityId", 1)) continue;
                JsonObject it = st.find("items", "itemId", s(g, "itemId"));
                out.add(obj("itemId", it.get("itemId"), "skuId", g.get("skuId"), "name", it.get("name"),
                        "headImg", it.get("headImg"), "price", sku(it, s(g, "skuId")).get("price")));
            }
            return out;
        });
        r.put("GET app/activity/getNumByUserId", q ->
                obj("num", q.user == null ? st.db.get("newUserTickets") : tickets(st, q.user), "img", st.db.get("wheelImg")));
        r.put("POST app/wheel/getWheelGift", q -> {
            // A guest's spin (on the app's own tickets) shows a prize that only a login can claim.
            JsonObject u = q.user;
            int num = q.i("num", 1);
            if (num < 1) throw new ShopServer.Fail("400", "num参数错误");
            if (u != null && tickets(st, u) < num) throw new ShopServer.Fail("400", "暂无抽奖机会");
            if (u != null) u.addProperty("ticketsSpent", i(u, "ticketsSpent") + num);
            int total = 0;
            for (JsonElement e : st.list("wheelPrizes")) total += i(e.getAsJsonObject(), "odds");
            int pick = Store.RANDOM.nextInt(total);
            JsonObject prize = null;
            for (JsonElement e : st.list("wheelPrizes")) {
                prize = e.getAsJsonObject();
                if ((pick -= i(prize, "odds")) < 0) break;
            }
            if (u != null) {
                win(st, u, prize, num);
                st.list("feed").add(obj("name", s(u, "userName"), "value", s(prize, "name"), "userImg", s(u, "userImg"), "type", 3));
            }
            return obj("winWheelId", prize.get("wheelId"), "name", prize.get("name"), "img", prize.get("img"));
        });
        r.put("GET app/user/wheel/records", q -> {
            JsonObject u = q.me();
            JsonObject gift = u.getAsJsonObject("gift");
            if (gift != null && !u.has("giftRecorded")) {
                u.addProperty("giftRecorded", true);
                win(st, u, gift, 1);
            }
            JsonArray mine = new JsonArray();
            for (JsonElement e : st.list("wheelRecords")) {
                JsonObject w = e.getAsJsonObject();
                if (i(w, "userId") != i(u, "userId")) continue;
                JsonObject order = st.find("orders", "orderSn", s(w, "orderSn"));
                JsonObject row = w.deepCopy();
                row.remove("userId");
                row.addProperty("orderId", order == null ? "" : s(order, "orderId"));
                // A prize item is claimed once its gift order is paid for ("gift", with an address).
                row.addProperty("isGet", w.get("isGet").getAsBoolean() || order != null && i(order, "addressId") != 0);
                mine.add(row);
            }
            int size = q.i("pagesize", 20);
            JsonArray rows = new JsonArray();
            for (int k = mine.size() - 1 - (Math.max(q.i("page", 1), 1) - 1) * size; k >= 0 && rows.size() < size; k--) {
                rows.add(mine.get(k));
            }
            return obj("rows", rows, "data", rows, "pageSize", size);
        });
        r.put("GET app/user/wheel/receive", q -> {
            JsonObject u = q.me();
            JsonObject w = st.find("wheelRecords", "id", q.p("id"));
            if (w == null || i(w, "userId") != i(u, "userId")) throw new ShopServer.Fail("400", "奖品不存在");
            if (w.get("isGet").getAsBoolean()) throw new ShopServer.Fail("400", "奖品已领取");
            if (i(w, "itemType") != 3) throw new ShopServer.Fail("400", "请填写收货地址领取奖品");
            w.addProperty("isGet", true);
            ApiOrders.fund(st, u, 8, w.get("amount").getAsDouble(), "转盘奖励：" + s(w, "itemName"));
            return null;
        });

        // the daily sign-in: eight days fill the egg, which opens once into a prize of the wheel list
        r.put("GET app/sign/get", q -> {
            int days = i(q.me(), "signDays");
            JsonArray out = new JsonArray();
            for (int k = 0; k < 8; k++) out.add(obj("sign", k < days ? 1 : 0));
            return out;
        });
        r.put("POST app/signIn", q -> {
            JsonObject u = q.me();
            String today = today().toString();
            if (today.equals(s(u, "lastSignDay"))) throw new ShopServer.Fail("400", "今天已经签到过了");
            u.addProperty("lastSignDay", today);
            u.addProperty("signDays", i(u, "signDays") + 1);
            JsonObject prize = st.db.getAsJsonObject("signPrize");
            int days = i(u, "signDays");
            return obj("shareId", days, "type", "sign", "signInCount", days, "lottery", obj("gain", days >= 8,
                    "itemName", prize.get("name"), "itemImg", prize.get("img"), "wheelItemId", prize.get("wheelId")));
        });
        r.put("GET app/sign/prize", q -> {
            JsonObject prize = st.db.getAsJsonObject("signPrize");
            return i(q.me(), "signDays") < 8 ? null : obj("itemName", prize.get("name"), "itemImg", prize.get("img"));
        });
        r.put("GET app/sign/prize/receive", q -> {
            JsonObject u = q.me();
            if (i(u, "signDays") < 8) throw new ShopServer.Fail("400", "请签到八天后进行领奖");
            u.addProperty("signDays", i(u, "signDays") - 8);
            win(st, u, st.db.getAsJsonObject("signPrize"), 1);
            return null;
        });

        // the free-refund campaign: buy one of its items, friends who buy it after you earn you its commission
        r.put("GET app/activity/zfl", q -> {
            JsonObject u = q.user;
            JsonArray items = new JsonArray();
            double total = 0;
            for (JsonElement e : st.list("zflItems")) {
                JsonObject z = e.getAsJsonObject();
                JsonObject it = st.find("items", "itemId", s(z, "itemId"));
                JsonArray joined = new JsonArray();
                boolean activated = false;
                for (JsonElement o : st.list("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    if (u == null || i(order, "itemId") != i(z, "itemId") || i(order, "payStatus") != 1) continue;
                    if (i(order, "userId") == i(u, "userId")) {
                        activated = true;
                    } else if (activated && joined.size() < 3) {
                        JsonObject friend = st.find("users", "userId", s(order, "userId"));
                        joined.add(obj("userId", friend.get("userId"), "userName", friend.get("userName"),
                                "userHeadImg", friend.get("userImg"), "joinStatus", 1));
                    }
                }
                total += joined.size() * z.get("commission").getAsDouble() / 3;
                JsonObject item = obj("itemId", it.get("itemId"), "skuId", z.get("skuId"), "name", it.get("name"),
                        "headImg", it.get("headImg"), "price", sku(it, s(z, "skuId")).get("price"), "publish", true);
                items.add(obj("commission", z.get("commission"), "item", item, "joinUsers", joined, "activated", activated));
            }
            double left = u == null ? 0 : total - (u.has("zflWithdrawn") ? u.get("zflWithdrawn").getAsDouble() : 0);
            JsonObject stat = obj("userHash", u == null ? "" : s(u, "userHash"), "userName", u == null ? "" : s(u, "userName"),
                    "userHeadImg", u == null ? "" : s(u, "userImg"), "totalAmount", String.valueOf(ApiOrders.round(total)),
                    "withdrawableAmount", String.valueOf(ApiOrders.round(left)));
            return obj("stat", stat, "shareImg", st.db.getAsJsonObject("shareImg").get("share_other"), "items", items);
        });
        r.put("POST app/activity/zfl/commission", q -> {
            JsonObject u = q.me();
            JsonObject page = (JsonObject) ShopServer.GSON.toJsonTree(r.get("GET app/activity/zfl").handle(q));
            double left = Double.parseDouble(page.getAsJsonObject("stat").get("withdrawableAmount").getAsString());
            if (left <= 0) throw new ShopServer.Fail("400", "暂无可提现金额");
            u.addProperty("zflWithdrawn", (u.has("zflWithdrawn") ? u.get("zflWithdrawn").getAsDouble() : 0) + left);
            ApiOrders.fund(st, u, 9, left, "拼有礼佣金提现");
            return null;
        });
    }

    /** The server's today; the property shop.days moves it on, as a phone's date moves on. */
    private static LocalDate today() {
        return LocalDate.now().plusDays(Long.getLong("shop.days", 0));
    }

    private static JsonObject sku(JsonObject item, String skuId) {
        for (JsonElement e : item.getAsJsonArray("skus")) {
            if (s(e.getAsJsonObject(), "skuId").equals(skuId)) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("400", "没有商品信息");
    }

    /** Tickets: the new user's, plus the rounded price of each paid wheel-goods purchase, less those spent. */
    private static int tickets(Store st, JsonObject u) {
        long n = i(st.db, "newUserTickets") - i(u, "ticketsSpent");
        for (JsonElement e : st.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "userId") == i(u, "userId") && i(o, "payStatus") == 1 && !"gift".equals(s(o, "tradeType"))
                    && st.find("activityGoods", "itemId", s(o, "itemId")) != null) {
                n += Math.round(o.get("amount").getAsDouble());
            }
        }
        return (int) n;
    }

    /** Records a prize won: cash (itemType 3, times num) is received here; an item gets an unpaid gift order to claim. */
    private static void win(Store st, JsonObject u, JsonObject prize, int num) {
        JsonObject it = prize.has("itemId") ? st.find("items", "itemId", s(prize, "itemId")) : null;
        String orderSn = "";
        if (it != null) {
            int orderId = i(st.db, "lastOrderId") + 1;
            st.db.addProperty("lastOrderId", orderId);
            orderSn = "GT" + System.currentTimeMillis() + orderId;
            st.list("orders").add(obj("orderSn", orderSn, "orderId", orderId, "userId", u.get("userId"), "itemId", it.get("itemId"),
                    "skuId", prize.get("skuId"), "num", 1, "price", 0.0, "amount", 0.0, "tradeType", "gift", "groupId", 0,
                    "payStatus", 0, "payType", "", "expressStatus", 0, "staged", false, "evaluated", false, "addressId", 0,
                    "createTime", Store.time(System.currentTimeMillis()), "payTime", "", "gift", true));
        }
        st.list("wheelRecords").add(obj("id", st.list("wheelRecords").size() + 1, "userId", u.get("userId"),
                "itemType", it == null ? 3 : 1, "itemId", it == null ? 0 : it.get("itemId"), "itemName", prize.get("name"),
                "itemImg", prize.get("img"), "marketPrice", it == null ? 0 : it.get("marketPrice"),
                "amount", it == null ? prize.get("amount").getAsDouble() * num : 0, "num", num, "orderSn", orderSn,
                "isGet", false, "qualification", it != null, "isNewLucky", 0, "createTime", Store.time(System.currentTimeMillis())));
    }
}
