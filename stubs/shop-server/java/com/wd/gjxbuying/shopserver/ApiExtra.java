package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The screens that nothing starts (jobs 42-47): the new user's free wheel (its detail and share), the withdraw
 * orders by state, buying a VIP membership (a pay order without an order number; the balance pays it, other ways
 * leave it unpaid) and the daily-earn page (the free-refund campaign's figures, its invite share and invitees).
 */
final class ApiExtra {
    private ApiExtra() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // the free wheel: the user's chances (the wheel's tickets), whether they shared, and the friends they invited
        r.put("GET app/wheel/detail", q -> {
            JsonObject u = q.me();
            JsonObject num = (JsonObject) ShopServer.GSON.toJsonTree(r.get("GET app/activity/getNumByUserId").handle(q));
            JsonArray imgs = new JsonArray();
            for (JsonElement e : st.list("users")) {
                JsonObject f = e.getAsJsonObject();
                if (imgs.size() < 3 && i(f, "inviterId") == i(u, "userId")) imgs.add(s(f, "userImg"));
            }
            return obj("isShare", u.has("wheelShareId"), "remainChance", i(num, "num"), "imgList", imgs);
        });
        r.put("POST app/wheel/share", q -> obj("shareId", shareId(st, q.me(), "wheelShareId"), "type", "wheel"));

        // withdraw orders: groups joined still open (on the way: the red packet if not drawn), bonuses not
        // claimed (withdrawable), withdrawals to Alipay not done yet (withdrawing, as cash) and bonuses claimed
        // (completed); "all" lists them all
        String[] states = {"onTheRoad", "drawMoney", "drawMoney/doing", "drawMoney/finish"};
        for (String state : states) r.put("GET app/me/earn/" + state, q -> earn(st, q.me(), state));
        r.put("GET app/me/earn/all", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (String state : states) rows.addAll(earn(st, q.me(), state));
            return rows;
        });

        // a pay order without an order number buys the VIP membership; others go on to the orders area
        ShopServer.Handler pay = r.get("POST app/order/pay/unifiedorder");
        r.put("POST app/order/pay/unifiedorder", q -> q.p("orderSn") != null ? pay.handle(q) : vip(st, q));

        // the daily-earn page: the free-refund campaign's friends and their orders, and its commission
        r.put("GET app/user/stat/ttz", q -> {
            JsonObject u = q.me();
            JsonObject zfl = (JsonObject) ShopServer.GSON.toJsonTree(r.get("GET app/activity/zfl").handle(q));
            List<JsonObject> orders = friendOrders(st, u);
            List<String> friends = new ArrayList<>();
            int again = 0, againUsers = 0;
            double amount = 0, againAmount = 0;
            for (JsonObject o : orders) {
                amount += o.get("amount").getAsDouble();
                if (!friends.contains(s(o, "userId"))) {
                    friends.add(s(o, "userId"));
                    continue;
                }
                again++;
                againAmount += o.get("amount").getAsDouble();
            }
            for (String f : friends) {
                int n = 0;
                for (JsonObject o : orders) n += s(o, "userId").equals(f) ? 1 : 0;
                againUsers += n > 1 ? 1 : 0;
            }
            return obj("inviteNum", String.valueOf(friends.size()), "orderNum", String.valueOf(orders.size()),
                    "orderAmount", String.valueOf(ApiOrders.round(amount)), "fuGouOrderUserNum", String.valueOf(againUsers),
                    "fuGouOrderNum", String.valueOf(again), "fuGouOrderAmount", String.valueOf(ApiOrders.round(againAmount)),
                    "commission", Double.parseDouble(zfl.getAsJsonObject("stat").get("withdrawableAmount").getAsString()),
                    "shareUrl", s(st.db, "ttzShareUrl") + s(u, "userHash"));
        });
        r.put("GET app/redBag/share", q -> obj("shareId", shareId(st, q.me(), "redBagShareId"), "type", "redBag",
                "userHash", s(q.me(), "userHash"), "bonusStatus", 0));
        r.put("GET app/redBag/detail", q -> {
            JsonArray users = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonObject o : friendOrders(st, q.me())) {
                JsonObject f = st.find("users", "userId", s(o, "userId"));
                if (seen.size() < 3 && !seen.contains(s(f, "userId"))) {
                    seen.add(s(f, "userId"));
                    users.add(obj("userImg", s(f, "userImg"), "userName", s(f, "userName")));
                }
            }
            return obj("userList", users, "type", 1, "endTime", 0);
        });
    }

    /** The user's share id of the kind, made on the first share. */
    private static int shareId(Store st, JsonObject u, String key) {
        if (!u.has(key)) {
            st.db.addProperty("lastShareId", i(st.db, "lastShareId") + 1);
            u.add(key, st.db.get("lastShareId"));
        }
        return i(u, key);
    }

    /** Friends' paid orders of the free-refund items the user bought first, in order. */
    private static List<JsonObject> friendOrders(Store st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement z : st.list("zflItems")) {
            boolean mine = false;
            for (JsonElement e : st.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (i(o, "itemId") != i(z.getAsJsonObject(), "itemId") || i(o, "payStatus") != 1) continue;
                if (i(o, "userId") == i(u, "userId")) mine = true;
                else if (mine) out.add(o);
            }
        }
        return out;
    }

    /** The user's withdraw orders in one state, as Withdraw_OrderItemBean rows. */
    private static List<JsonObject> earn(Store st, JsonObject u, String state) {
        List<JsonObject> rows = new ArrayList<>();
        if (state.equals("onTheRoad")) {
            for (JsonElement e : st.list("groupBuys")) {
                JsonObject g = e.getAsJsonObject();
                if (!ApiOrders.members(g).contains(u.get("userId")) || i(Api.group(st, g), "status") != 1) continue;
                JsonObject item = st.find("items", "itemId", s(g, "itemId"));
                rows.add(row(item, g.get("endAt").getAsLong() / 1000, item.getAsJsonObject("activity").get("refundBonus").getAsDouble()));
            }
        } else if (state.equals("drawMoney/doing")) {
            for (JsonElement e : st.list("funds")) {
                JsonObject f = e.getAsJsonObject();
                if (i(f, "userId") == i(u, "userId") && i(f, "type") == 3 && i(f, "status") != 2) {
                    rows.add(obj("redBagChannel", 0, "redBagMoney", -f.get("amount").getAsDouble(), "type", 3));
                }
            }
        } else {
            for (JsonElement e : st.list("bonuses")) {
                JsonObject b = e.getAsJsonObject();
                if (i(b, "userId") == i(u, "userId") && b.get("received").getAsBoolean() == state.equals("drawMoney/finish")) {
                    rows.add(row(st.find("items", "itemId", s(b, "itemId")), 0, b.get("amount").getAsDouble()));
                }
            }
        }
        return rows;
    }

    private static JsonObject row(JsonObject item, long endTime, double money) {
        return obj("itemId", item.get("itemId"), "itemName", item.get("name"), "itemImg", item.get("headImg"),
                "redBagChannel", 1, "redBagMoney", money, "earnMoney", money, "endTime", endTime, "isPublish", true,
                "stage", "", "commanderId", 0, "playCount", 0, "playImgList", new JsonArray(), "type", 1);
    }

    /** Buys the VIP membership: from the balance at once; by Alipay, WeChat or UnifyPay it stays unbought. */
    private static Object vip(Store st, ShopServer.Req q) {
        JsonObject u = q.me();
        JsonObject vip = st.db.getAsJsonObject("vip");
        if (u.has("vipInfo")) throw new ShopServer.Fail("400", "您已是会员");
        double price = vip.get("price").getAsDouble();
        if (!Boolean.parseBoolean(q.p("useBalance"))) {
            return obj("tradeType", q.p("tradeType"), "paymentPlatform", q.p("tradeType"), "preData",
                    obj("orderString", "subject=VIP&total_amount=" + price, "appId", "shop", "partnerId", "shop",
                            "prepayId", "vip" + s(u, "userId"), "packageValue", "Sign=WXPay"));
        }
        if (u.get("balance").getAsDouble() < price) throw new ShopServer.Fail("400", "余额不足");
        ApiOrders.fund(st, u, 1, -price, "开通会员");
        LocalDate today = LocalDate.now();
        u.add("vipInfo", obj("valid", true, "createTime", today.toString(), "deadline", today.plusDays(i(vip, "days")).toString()));
        return obj("tradeType", "balance", "paymentPlatform", "balance");
    }
}
