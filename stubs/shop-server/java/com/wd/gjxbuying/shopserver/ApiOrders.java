package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The orders area: an item's evaluations, making and paying an order (the balance pays here; Alipay, WeChat and
 * UnifyPay get their pay parameters and leave the order unpaid), a group-buy's detail, its item's open groups
 * and past groups, opening qualifications (open a group, change its item), red packets and commissions.
 */
final class ApiOrders {
    private ApiOrders() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // an item's evaluations (every item's for item 0), newest first
        r.put("GET app/item/comment/get", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("evaluations")) {
                JsonObject ev = e.getAsJsonObject();
                if (q.i("itemId", 0) != 0 && !s(ev, "itemId").equals(q.p("itemId"))) continue;
                JsonObject u = st.find("users", "userId", s(ev, "userId"));
                JsonObject who = u == null ? ev : u;
                rows.add(0, obj("userName", s(who, "userName"), "userImg", s(who, "userImg"), "starNum", i(ev, "star"),
                        "content", s(ev, "content"), "createTime", s(ev, "time"), "imgList", ev.get("imgs")));
            }
            return obj("pageSize", q.i("pageSize", 20), "rows", Api.page(rows, q));
        });

        // an order of num of an item's SKU, in a group-buy when attachGroupId is not 0; paid later
        r.put("POST app/order/save", q -> {
            JsonObject u = q.me();
            JsonObject item = st.find("items", "itemId", q.p("itemId"));
            if (item == null || (item.has("publish") && !item.get("publish").getAsBoolean())) {
                throw new ShopServer.Fail("400", "该商品已下架");
            }
            JsonObject sku = sku(item, q.i("skuId", 0));
            int num = q.i("num", 1);
            int groupId = q.i("attachGroupId", 0);
            if (groupId != 0) {
                JsonObject g = openGroup(st, groupId);
                if (g.getAsJsonArray("members").contains(u.get("userId"))) throw new ShopServer.Fail("400", "您已参与该拼团");
            }
            left(sku, num);
            int orderId = i(st.db, "lastOrderId") + 1;
            st.db.addProperty("lastOrderId", orderId);
            long now = System.currentTimeMillis();
            double price = sku.get("price").getAsDouble();
            JsonObject o = obj("orderSn", "GT" + now + orderId, "orderId", orderId, "userId", u.get("userId"),
                    "itemId", item.get("itemId"), "skuId", sku.get("skuId"), "num", num, "price", price,
                    "amount", round(price * num), "tradeType", "", "groupId", groupId, "payStatus", 0, "payType", "",
                    "expressStatus", 0, "staged", false, "evaluated", false, "addressId", 0,
                    "createTime", Store.time(now), "payTime", "");
            st.list("orders").add(o);
            return obj("orderSn", o.get("orderSn"), "balance", u.get("balance"), "remainderEnergy", 0);
        });

        // the pay ways this shop offers
        r.put("GET app/pay/way", q -> st.db.get("payWays"));

        // an order as its pay sheet shows it, with the order's address or else the user's first one
        r.put("GET app/order/detail", q -> {
            JsonObject u = q.me();
            JsonObject o = order(st, q);
            JsonObject item = st.find("items", "itemId", s(o, "itemId"));
            JsonObject a = st.find("addresses", "addressId", s(o, "addressId"));
            for (JsonElement e : st.list("addresses")) {
                if (a == null && i(e.getAsJsonObject(), "userId") == i(u, "userId")) a = e.getAsJsonObject();
            }
            return obj("orderId", s(o, "orderId"), "orderSn", o.get("orderSn"), "userName", u.get("userName"),
                    "userImg", u.get("userImg"), "itemName", item.get("name"), "itemImg", item.get("headImg"),
                    "marketPrice", item.get("marketPrice"), "sellPrice", o.get("price"), "sellDiscountPrice", o.get("price"),
                    "actualPaymentPrice", o.get("price"), "totalPrice", o.get("amount"), "itemNum", o.get("num"),
                    "subsidyPrice", 0, "servicePrice", 0, "isGift", false, "obtainEnergy", 0,
                    "bonus", String.valueOf(item.getAsJsonObject("activity").get("groupBonus")),
                    "userAddress", a == null ? obj() : a);
        });

        // whether the order is paid (1) or not (0)
        r.put("GET app/order/queryOrderStatus", q -> obj("payStatus", i(order(st, q), "payStatus")));

        // pays the order: from the balance at once, a prize's order as a gift, else the pay parameters of the chosen way
        // (the order stays unpaid until that service reports back, which none does here)
        r.put("POST app/order/pay/unifiedorder", q -> {
            JsonObject u = q.me();
            JsonObject o = order(st, q);
            if (i(o, "payStatus") == 1) throw new ShopServer.Fail("400", "订单已支付");
            if (q.i("addressId", 0) == 0) throw new ShopServer.Fail("400", "请填写收货地址");
            JsonObject a = Api.own(st, q);
            int num = q.i("num", i(o, "num"));
            if (num < 1) throw new ShopServer.Fail("400", "购买数量有误");
            if (i(o, "groupId") != 0) openGroup(st, i(o, "groupId"));
            JsonObject item = st.find("items", "itemId", s(o, "itemId"));
            JsonObject sku = sku(item, i(o, "skuId"));
            left(sku, num);
            double amount = round(o.get("price").getAsDouble() * num);
            if ("gift".equals(q.p("tradeType"))) {
                // a prize's order (made with "gift": true by the area that awards it) is claimed, not charged
                if (!o.has("gift") || !o.get("gift").getAsBoolean()) throw new ShopServer.Fail("400", "该订单不是奖品订单");
                o.add("addressId", a.get("addressId"));
                o.addProperty("tradeType", "gift");
                o.addProperty("payType", "gift");
                paid(st, o, sku);
                return obj("tradeType", "gift", "paymentPlatform", "gift");
            }
            boolean balance = Boolean.parseBoolean(q.p("useBalance"));
            if (balance && u.get("balance").getAsDouble() < amount) throw new ShopServer.Fail("400", "余额不足");
            String tradeType = balance ? "balance" : q.p("tradeType");
            o.addProperty("num", num);
            o.addProperty("amount", amount);
            o.add("addressId", a.get("addressId"));
            o.addProperty("tradeType", tradeType);
            if (balance) {
                fund(st, u, 1, -amount, "购买" + s(item, "name"));
                o.addProperty("payType", "balance");
                paid(st, o, sku);
                return obj("tradeType", tradeType, "paymentPlatform", "balance");
            }
            String nonce = Long.toHexString(Store.RANDOM.nextLong());
            String stamp = String.valueOf(System.currentTimeMillis() / 1000);
            JsonObject pre = obj("orderString", "out_trade_no=" + s(o, "orderSn") + "&total_amount=" + amount
                            + "&subject=" + s(item, "name"), "prepayId", "wx" + s(o, "orderSn"), "partnerId", "shop",
                    "appId", "shop", "packageValue", "Sign=WXPay", "timeStamp", stamp, "nonceStr", nonce,
                    "sign", Integer.toHexString((s(o, "orderSn") + amount + nonce + stamp).hashCode()));
            pre.add("appPayRequest", pre.deepCopy());
            return obj("tradeType", tradeType, "paymentPlatform", tradeType, "preData", pre);
        });

        // a group-buy as its page shows it, with the viewer's part in it
        r.put("GET app/activity/group/detail", q -> {
            JsonObject g = st.find("groupBuys", "groupId", q.p("id"));
            if (g == null) throw new ShopServer.Fail("400", "拼团不存在");
            JsonObject out = shown(st, g);
            JsonObject item = st.find("items", "itemId", s(g, "itemId"));
            JsonElement me = q.user == null ? null : q.user.get("userId");
            boolean joined = me != null && members(g).contains(me);
            JsonObject results = g.has("results") ? g.getAsJsonObject("results") : new JsonObject();
            out.addProperty("my", me != null && me.equals(g.get("ownerId")));
            out.addProperty("joined", joined);
            out.addProperty("joinStatus", joined ? (results.has(me.getAsString()) ? results.get(me.getAsString()).getAsInt() : 1) : 0);
            out.addProperty("userHash", q.user == null ? "" : s(q.user, "userHash"));
            out.add("refundBonus", item.getAsJsonObject("activity").get("refundBonus"));
            out.add("grouperBonus", item.getAsJsonObject("activity").get("groupBonus"));
            out.add("balanceAmount", q.user == null ? new JsonPrimitive(0) : q.user.get("balance"));
            return out;
        });

        // the open group-buys of an item
        r.put("GET app/activity/group/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("groupBuys")) {
                JsonObject g = e.getAsJsonObject();
                if (!s(g, "itemId").equals(q.p("itemId"))) continue;
                JsonObject out = shown(st, g);
                if (i(out, "status") == 1) rows.add(out);
            }
            return obj("data", Api.page(rows, q));
        });

        // an item with its group-buy settings, to open a group with
        r.put("GET app/activity/item", q -> {
            JsonObject item = st.find("items", "itemId", q.p("id"));
            if (item == null) throw new ShopServer.Fail("400", "商品不存在");
            JsonObject out = item.getAsJsonObject("activity").deepCopy();
            out.add("item", item(item));
            out.addProperty("userHash", q.user == null ? "" : s(q.user, "userHash"));
            out.addProperty("deadlineHours", 24);
            out.addProperty("estimateEndSeconds", 24 * 3600);
            return out;
        });

        // the user's opening qualifications, each with its item and the group it is running (0 if none)
        r.put("GET app/activity/group/qualification2", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject qual : quals(st, q.me())) {
                JsonObject item = st.find("items", "itemId", s(qual, "itemId"));
                JsonObject info = item.getAsJsonObject("activity").deepCopy();
                info.add("item", item(item));
                rows.add(obj("qualificationId", qual.get("qualificationId"), "curGroupId", running(st, qual),
                        "groupNum", 2 - i(qual, "createNum"), "createNum", qual.get("createNum"),
                        "createTime", qual.get("createTime"), "itemInfo", info));
            }
            return obj("data", Api.page(rows, q));
        });

        // opens a group-buy of the qualification's item, which the opener then shares
        r.put("POST app/activity/group", q -> {
            JsonObject u = q.me();
            JsonObject qual = qual(st, q, "qualificationId");
            if (running(st, qual) != 0) throw new ShopServer.Fail("400", "商品正在开团中");
            if (i(qual, "createNum") >= 2) throw new ShopServer.Fail("400", "开团资格已用完");
            JsonObject item = st.find("items", "itemId", s(qual, "itemId"));
            if (!item(item).get("publish").getAsBoolean()) throw new ShopServer.Fail("400", "该商品已下架");
            JsonObject g = newGroup(st, item.get("itemId"), u.get("userId"), u.get("userName"), u.get("userImg"));
            qual.add("curGroupId", g.get("groupId"));
            qual.addProperty("createNum", i(qual, "createNum") + 1);
            return shown(st, g);
        });

        // past groups: of an item (itemId), or those a user joined or opened (userId, joined)
        r.put("GET app/activity/group/history", q -> {
            boolean joined = Boolean.parseBoolean(q.p("joined"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("groupBuys")) {
                JsonObject g = e.getAsJsonObject();
                JsonPrimitive id = new JsonPrimitive(q.i("userId", 0));
                JsonObject out = record(st, g, id);
                if (q.p("userId") != null ? (joined ? !members(g).contains(id) : !id.equals(g.get("ownerId")))
                        : !s(g, "itemId").equals(q.p("itemId")) || i(out, "status") == 1) {
                    continue;
                }
                rows.add(0, out);
            }
            return obj("data", Api.page(rows, q));
        });

        // the user's group red packets (bonusType 2) or opening commissions (1), newest first
        r.put("GET app/activity/group/my/bonus", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("bonuses")) {
                JsonObject b = e.getAsJsonObject();
                if (i(b, "userId") == i(q.me(), "userId") && i(b, "bonusType") == q.i("bonusType", 2)) {
                    rows.add(0, obj("bonusId", b.get("bonusId"), "bonusAmount", b.get("amount"),
                            "createTime", b.get("time"), "received", b.get("received")));
                }
            }
            return obj("data", Api.page(rows, q));
        });

        // a share to WeChat Moments, which lets the user claim that day
        r.put("POST app/activity/group/share", q -> {
            q.me().addProperty("sharedDay", Store.time(System.currentTimeMillis()).substring(0, 10));
            return null;
        });

        // claims a red packet or commission into the balance; the first claim of a day waits for a share (3001)
        r.put("POST app/activity/group/bonus/receive", q -> {
            JsonObject u = q.me();
            JsonObject b = st.find("bonuses", "bonusId", q.p("id"));
            if (b == null || i(b, "userId") != i(u, "userId")) throw new ShopServer.Fail("400", "红包不存在");
            if (b.get("received").getAsBoolean()) throw new ShopServer.Fail("400", "红包已领取");
            if (!s(u, "sharedDay").equals(Store.time(System.currentTimeMillis()).substring(0, 10))) {
                throw new ShopServer.Fail("3001", "分享到朋友圈后领取");
            }
            b.addProperty("received", true);
            fund(st, u, 4, b.get("amount").getAsDouble(), i(b, "bonusType") == 1 ? "开团佣金" : "拼团红包");
            return null;
        });

        // the items a qualification may change to: on sale, another item, priced within half to twice its item's price
        r.put("GET app/activity/group/qualification/replaceItems", q -> {
            JsonObject qual = qual(st, q, "qualificationId");
            double price = st.find("items", "itemId", s(qual, "itemId")).get("price").getAsDouble();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("items")) {
                JsonObject item = e.getAsJsonObject();
                double p = item.get("price").getAsDouble();
                if (i(item, "itemId") != i(qual, "itemId") && item(item).get("publish").getAsBoolean()
                        && p >= price / 2 && p <= price * 2) {
                    JsonObject row = item.getAsJsonObject("activity").deepCopy();
                    row.add("item", item(item));
                    rows.add(row);
                }
            }
            return obj("data", Api.page(rows, q), "minPrice", round(price / 2), "maxPrice", round(price * 2));
        });

        // changes the qualification's item to one of those, while it runs no group
        r.put("POST app/activity/group/qualification/replaceItem", q -> {
            JsonObject qual = qual(st, q, "qualificationId");
            if (running(st, qual) != 0) throw new ShopServer.Fail("400", "商品正在开团中");
            double price = st.find("items", "itemId", s(qual, "itemId")).get("price").getAsDouble();
            JsonObject item = st.find("items", "itemId", q.p("newItemId"));
            if (item == null || !item(item).get("publish").getAsBoolean() || i(item, "itemId") == i(qual, "itemId")
                    || item.get("price").getAsDouble() < price / 2 || item.get("price").getAsDouble() > price * 2) {
                throw new ShopServer.Fail("400", "不可更换为该商品");
            }
            qual.add("itemId", item.get("itemId"));
            return null;
        });
    }

    /** The user's opening qualifications; a new user is given those of the seed's newUserQualifications. */
    private static List<JsonObject> quals(Store st, JsonObject u) {
        if (!u.has("qualified")) {
            for (JsonElement itemId : st.db.getAsJsonArray("newUserQualifications")) {
                int id = i(st.db, "lastQualificationId") + 1;
                st.db.addProperty("lastQualificationId", id);
                st.list("qualifications").add(obj("qualificationId", id, "userId", u.get("userId"), "itemId", itemId,
                        "curGroupId", 0, "createNum", 0, "createTime", Store.time(System.currentTimeMillis())));
            }
            u.addProperty("qualified", true);
        }
        return ApiMe.mine(st, "qualifications", u);
    }

    /** The caller's qualification named by the parameter. */
    private static JsonObject qual(Store st, ShopServer.Req q, String param) {
        for (JsonObject qual : quals(st, q.me())) {
            if (s(qual, "qualificationId").equals(q.p(param))) return qual;
        }
        throw new ShopServer.Fail("400", "开团资格不存在");
    }

    /** The group the qualification runs, or 0 once it has ended. */
    private static int running(Store st, JsonObject qual) {
        JsonObject g = st.find("groupBuys", "groupId", s(qual, "curGroupId"));
        return g != null && i(Api.group(st, g), "status") == 1 ? i(g, "groupId") : 0;
    }

    /** The caller's order named by orderSn. */
    static JsonObject order(Store st, ShopServer.Req q) {
        JsonObject o = st.find("orders", "orderSn", q.p("orderSn"));
        if (o == null || i(o, "userId") != i(q.me(), "userId")) throw new ShopServer.Fail("400", "订单不存在");
        return o;
    }

    /** The open group-buy, or the refusal the pay screens show when it has ended. */
    private static JsonObject openGroup(Store st, int groupId) {
        JsonObject g = st.find("groupBuys", "groupId", String.valueOf(groupId));
        if (g == null) throw new ShopServer.Fail("400", "拼团不存在");
        if (i(Api.group(st, g), "status") != 1) throw new ShopServer.Fail("400", "本期结束");
        members(g);
        return g;
    }

    /** The item's SKU with the id, or its first one for 0. */
    private static JsonObject sku(JsonObject item, int skuId) {
        for (JsonElement e : item.getAsJsonArray("skus")) {
            if (skuId == 0 || i(e.getAsJsonObject(), "skuId") == skuId) return e.getAsJsonObject();
        }
        throw new ShopServer.Fail("400", "商品规格不存在");
    }

    private static void left(JsonObject sku, int num) {
        if (num > i(sku, "stock")) throw new ShopServer.Fail("400", "超出商品剩余件数");
    }

    /** The group-buy as the app reads it, with its members' orders. */
    static JsonObject shown(Store st, JsonObject g) {
        JsonObject out = Api.group(st, g);
        JsonObject item = st.find("items", "itemId", s(g, "itemId"));
        out.getAsJsonObject("itemInfo").add("item", item(item));
        JsonObject results = g.has("results") ? g.getAsJsonObject("results") : new JsonObject();
        JsonArray orders = new JsonArray();
        for (JsonElement id : members(g)) {
            JsonObject u = st.find("users", "userId", id.getAsString());
            orders.add(obj("userId", id, "userName", s(u, "userName"), "userHeadImg", s(u, "userImg"),
                    "joinStatus", results.has(id.getAsString()) ? results.get(id.getAsString()).getAsInt() : 1));
        }
        out.add("orders", orders);
        out.remove("results");
        return out;
    }

    /**
     * The group-buy as the record lists read it, with the user's outcome (4 the goods, 5 a red packet, 1 while it
     * runs), its item's opening commission and red packet, and its place among the open groups, fullest first.
     */
    static JsonObject record(Store st, JsonObject g, JsonElement userId) {
        JsonObject out = shown(st, g);
        JsonObject results = g.has("results") ? g.getAsJsonObject("results") : new JsonObject();
        int drawn = results.has(userId.getAsString()) ? results.get(userId.getAsString()).getAsInt() : 1;
        out.addProperty("joinStatus", drawn == 5 ? 4 : drawn == 4 ? 5 : drawn);
        out.add("groupBonus", out.getAsJsonObject("itemInfo").get("groupBonus"));
        out.addProperty("groupFailedBonus", s(out.getAsJsonObject("itemInfo"), "refundBonus"));
        List<JsonObject> open = Api.fullest(st);
        int rank = 0;
        for (int k = 0; k < open.size(); k++) if (i(open.get(k), "groupId") == i(g, "groupId")) rank = k + 1;
        out.addProperty("rank", rank == 0 ? "" : String.valueOf(rank));
        return out;
    }

    /** The item as the group pages read it: its first SKU, whether it is on sale, banners and detail images. */
    private static JsonObject item(JsonObject item) {
        JsonArray head = new JsonArray();
        head.add(item.get("headImg"));
        return obj("itemId", item.get("itemId"), "skuId", sku(item, 0).get("skuId"), "name", item.get("name"),
                "headImg", item.get("headImg"), "price", item.get("price"),
                "publish", !item.has("publish") || item.get("publish").getAsBoolean(),
                "banners", item.has("banners") ? item.get("banners") : head,
                "detailImages", item.has("detailImages") ? item.get("detailImages") : head);
    }

    static JsonArray members(JsonObject g) {
        if (!g.has("members")) g.add("members", new JsonArray());
        return g.getAsJsonArray("members");
    }

    /**
     * One balance change: the user's balance moves by amount and a fund record tells of it (type 1 a payment, 4 a red
     * packet or commission claimed, 9 a refund).
     */
    static void fund(Store st, JsonObject u, int type, double amount, String title) {
        u.addProperty("balance", round(u.get("balance").getAsDouble() + amount));
        st.list("funds").add(obj("fundId", st.list("funds").size() + 1, "userId", u.get("userId"), "type", type,
                "amount", amount, "title", title, "time", Store.time(System.currentTimeMillis())));
    }

    /**
     * Marks the order paid: the stock goes down, and in a group-buy the buyer joins, drawing when it is full (and
     * opening the item's next group when it was the last open one).
     */
    static void paid(Store st, JsonObject o, JsonObject sku) {
        o.addProperty("payStatus", 1);
        o.addProperty("payTime", Store.time(System.currentTimeMillis()));
        sku.addProperty("stock", i(sku, "stock") - i(o, "num"));
        if (i(o, "groupId") == 0) return;
        JsonObject g = st.find("groupBuys", "groupId", s(o, "groupId"));
        members(g).add(o.get("userId"));
        g.addProperty("curOrderNum", i(g, "curOrderNum") + i(o, "num"));
        JsonObject item = st.find("items", "itemId", s(g, "itemId"));
        JsonObject act = item.getAsJsonObject("activity");
        if (i(g, "curOrderNum") < i(act, "reqOrderNum")) return;
        draw(st, g, act);
        // a published item keeps an open group: when this was its last, the same opener's next one opens
        for (JsonElement e : st.list("groupBuys")) {
            if (i(e.getAsJsonObject(), "itemId") == i(g, "itemId") && i(Api.group(st, e.getAsJsonObject()), "status") == 1) return;
        }
        if (item(item).get("publish").getAsBoolean()) {
            newGroup(st, g.get("itemId"), g.get("ownerId"), g.get("inviteUserName"), g.get("inviteUserImg"));
        }
    }

    /** Opens a group-buy of the item for the opener, for 24 hours. */
    static JsonObject newGroup(Store st, JsonElement itemId, JsonElement ownerId, JsonElement name, JsonElement img) {
        int groupId = Math.max(i(st.db, "lastGroupId"), 1000) + 1;
        st.db.addProperty("lastGroupId", groupId);
        long now = System.currentTimeMillis();
        JsonObject g = obj("groupId", groupId, "itemId", itemId, "ownerId", ownerId, "inviteUserName", name, "inviteUserImg", img,
                "curOrderNum", 0, "members", new JsonArray(), "createTime", Store.time(now),
                "endTime", Store.time(now + 24 * 3_600_000L), "endAt", now + 24 * 3_600_000L);
        st.list("groupBuys").add(g);
        return g;
    }

    /**
     * A full group draws deliverOrderNum of its places at random: a member on one gets the goods (5); the others get
     * their payment back and a red packet (4); the opener earns the opening commission.
     */
    private static void draw(Store st, JsonObject g, JsonObject act) {
        List<Integer> places = new ArrayList<>();
        for (int k = 0; k < Math.max(i(act, "reqOrderNum"), i(g, "curOrderNum")); k++) places.add(k);
        Collections.shuffle(places, Store.RANDOM);
        List<Integer> won = places.subList(0, i(act, "deliverOrderNum"));
        JsonObject results = new JsonObject();
        JsonArray members = members(g);
        for (int k = 0; k < members.size(); k++) {
            String id = members.get(k).getAsString();
            results.addProperty(id, won.contains(k) ? 5 : 4);
            if (won.contains(k)) continue;
            JsonObject u = st.find("users", "userId", id);
            bonus(st, id, g, 2, act.get("refundBonus").getAsDouble());
            for (JsonElement e : st.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "userId").equals(id) && i(o, "groupId") == i(g, "groupId") && i(o, "payStatus") == 1 && !o.has("refunded")) {
                    o.addProperty("refunded", true);
                    fund(st, u, 9, o.get("amount").getAsDouble(), "拼团未中退款");
                }
            }
        }
        if (i(g, "ownerId") != 0) bonus(st, g.get("ownerId").getAsString(), g, 1, act.get("groupBonus").getAsDouble());
        g.add("results", results);
    }

    /** A red packet (bonusType 2) or opening commission (1) the user can claim. */
    private static JsonObject bonus(Store st, String userId, JsonObject g, int type, double amount) {
        JsonObject b = obj("bonusId", st.list("bonuses").size() + 1, "userId", Integer.parseInt(userId),
                "groupId", g.get("groupId"), "itemId", g.get("itemId"), "bonusType", type, "amount", amount,
                "received", false, "time", Store.time(System.currentTimeMillis()));
        st.list("bonuses").add(b);
        return b;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
