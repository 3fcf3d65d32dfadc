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
 * The screens that nothing starts: the new user's free wheel (its detail, share and free draw), the
 * withdraw orders by state, buying a VIP membership and opening a member's two-person group (pay orders without an
 * order number, or with an item id for one; the balance pays them, other ways leave them unpaid) and the daily-earn
 * page (the free-refund campaign's figures, its invite share and invitees).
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
        // the free wheel draws with num 0: one of those chances, as a one-ticket spin of the wheel
        ShopServer.Handler spin = r.get("POST app/wheel/getWheelGift");
        r.put("POST app/wheel/getWheelGift", q -> {
            if (q.i("num", 1) == 0) q.params.put("num", "1");
            return spin.handle(q);
        });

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

        // a pay order without an order number buys the VIP membership; one whose number is an item id opens a
        // two-person group of that item for a member, the opener's order paid in it; others go on to the orders area
        ShopServer.Handler pay = r.get("POST app/order/pay/unifiedorder");
        r.put("POST app/order/pay/unifiedorder", q -> q.p("orderSn") == null ? vip(st, q)
                : q.p("orderSn").matches("\\d+") ? team(st, q) : pay.handle(q));
        // the group the user opened last on an item
        r.put("GET app/activity/group", q -> {
            JsonObject mine = null;
            for (JsonElement e : st.list("groupBuys")) {
                JsonObject g = e.getAsJsonObject();
                if (s(g, "itemId").equals(q.p("id")) && g.get("ownerId").equals(q.me().get("userId"))) mine = g;
            }
            if (mine == null) throw new ShopServer.Fail("400", "拼团不存在");
            return ApiOrders.shown(st, mine);
        });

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
                // fund type 3: a withdrawal to Alipay, done once its status is 2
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

    /** The pay parameters of Alipay, WeChat or UnifyPay, which leave what they pay for unpaid here. */
    private static Object unpaid(ShopServer.Req q, String subject, double price) {
        return obj("tradeType", q.p("tradeType"), "paymentPlatform", q.p("tradeType"), "preData",
                obj("orderString", "subject=" + subject + "&total_amount=" + price, "appId", "shop", "partnerId", "shop",
                        "prepayId", subject + s(q.me(), "userId"), "packageValue", "Sign=WXPay"));
    }

    /** Opens a two-person group of the item for a member, paid from the balance, with the opener's order in it. */
    private static Object team(Store st, ShopServer.Req q) {
        JsonObject u = q.me();
        if (!u.has("vipInfo")) throw new ShopServer.Fail("400", "您非会员，无法开团");
        JsonObject item = st.find("items", "itemId", q.p("orderSn"));
        if (item == null || (item.has("publish") && !item.get("publish").getAsBoolean())) {
            throw new ShopServer.Fail("400", "该商品已下架");
        }
        JsonObject sku = item.getAsJsonArray("skus").get(0).getAsJsonObject();
        double price = sku.get("price").getAsDouble();
        if (!Boolean.parseBoolean(q.p("useBalance"))) return unpaid(q, "team", price);
        if (u.get("balance").getAsDouble() < price) throw new ShopServer.Fail("400", "余额不足");
        if (i(sku, "stock") < 1) throw new ShopServer.Fail("400", "超出商品剩余件数");
        long now = System.currentTimeMillis();
        JsonElement groupId = ApiOrders.newGroup(st, item.get("itemId"), u.get("userId"), u.get("userName"), u.get("userImg"))
                .get("groupId");
        int orderId = i(st.db, "lastOrderId") + 1;
        st.db.addProperty("lastOrderId", orderId);
        JsonObject o = obj("orderSn", "GT" + now + orderId, "orderId", orderId, "userId", u.get("userId"),
                "itemId", item.get("itemId"), "skuId", sku.get("skuId"), "num", 1, "price", price, "amount", price,
                "tradeType", "balance", "groupId", groupId, "payStatus", 0, "payType", "balance", "expressStatus", 0,
                "staged", false, "evaluated", false, "addressId", 0, "createTime", Store.time(now), "payTime", "");
        st.list("orders").add(o);
        ApiOrders.fund(st, u, 1, -price, "开团" + s(item, "name"));
        ApiOrders.paid(st, o, sku);
        return obj("tradeType", "balance", "paymentPlatform", "balance");
    }

    /** Buys the VIP membership: from the balance at once; by Alipay, WeChat or UnifyPay it stays unbought. */
    private static Object vip(Store st, ShopServer.Req q) {
        JsonObject u = q.me();
        JsonObject vip = st.db.getAsJsonObject("vip");
        if (u.has("vipInfo")) throw new ShopServer.Fail("400", "您已是会员");
        double price = vip.get("price").getAsDouble();
        if (!Boolean.parseBoolean(q.p("useBalance"))) return unpaid(q, "vip", price);
        if (u.get("balance").getAsDouble() < price) throw new ShopServer.Fail("400", "余额不足");
        ApiOrders.fund(st, u, 1, -price, "开通会员");
        LocalDate today = LocalDate.now();
        u.add("vipInfo", obj("valid", true, "createTime", today.toString(), "deadline", today.plusDays(i(vip, "days")).toString()));
        return obj("tradeType", "balance", "paymentPlatform", "balance");
    }
}
