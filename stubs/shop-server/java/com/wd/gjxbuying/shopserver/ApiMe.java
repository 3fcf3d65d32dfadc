/*
 * Registers the Me area's handlers in the route map under "METHOD path" keys, each reading and
 * changing the JSON records of the shared Store (users, orders, groupBuys, bonuses, evaluations,
 * uploads). An order moves through expressStatus 0 (unshipped, possibly staged), 1 (shipped,
 * through app/order/tempStorage with tempStorage false) and 2 (through confirmReceive), and only
 * then takes its single evaluation. The order lists take the user's records through mine, keep
 * those that paid accepts and that match each list's filter, turn them into rows newest first, and
 * page them with Api.page.
 */
package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The Me area: the profile and its group statistics, recommendations, the user's orders by status (staging,
 * shipping on request, receipt, address change, logistics) and their evaluations.
 */
final class ApiMe {
    private ApiMe() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // the Me tab: profile (balance, and earnings: the group bonuses claimed) and the user's group statistics
        r.put("GET app/me/info", q -> {
            JsonObject u = q.me();
            double earned = 0;
            for (JsonObject b : mine(st, "bonuses", u)) {
                if (b.has("received") && b.get("received").getAsBoolean()) earned += b.get("amount").getAsDouble();
            }
            boolean paid = false;
            for (JsonObject o : mine(st, "orders", u)) paid |= i(o, "payStatus") == 1;
            String balance = String.format("%.2f", u.get("balance").getAsDouble());
            return obj("userImg", s(u, "userImg"), "userName", s(u, "userName"), "income", earned, "backId", u.get("userId"),
                    "isNew", !paid, "allLifeTimeEarnMoney", earned,
                    "vipInfo", u.has("vipInfo") ? u.get("vipInfo") : obj("valid", false),
                    "financeInfo", obj("totalAmount", String.format("%.2f", earned), "withdrawableAmount", balance));
        });

        // groups joined (open and all) and the user's group bonuses: bonusType 2 (refund red packets, the "拼团红包"
        // page) and 1 (opening commissions, the "开团佣金" page)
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
            for (JsonObject f : mine(st, "bonuses", u)) {
                if (i(f, "bonusType") > 0 && i(f, "bonusType") < 3) bonus[i(f, "bonusType")] += f.get("amount").getAsDouble();
            }
            return obj("groupingNum", String.valueOf(open), "groupNum", String.valueOf(all),
                    "refundBonusAmount", String.format("%.2f", bonus[2]), "groupBonusAmount", String.format("%.2f", bonus[1]));
        });

        // recommendations: items the user has not ordered yet (all of them for a guest)
        r.put("GET app/recommend/other", q -> recommend(st, q.user, null));
        // after an evaluation: items but the order's
        r.put("GET app/recommend/orderOrComment", q -> recommend(st, null, order(st, q)));
        // the order lists' recommended open group-buys, fullest first
        r.put("GET app/activity/item/recommend", q -> Api.fullest(st));

        // the profile: a new avatar (file/low_upload keeps the upload and names its path) and nickname; the
        // stand-in's review passes at once
        r.put("POST file/low_upload", q -> {
            JsonObject u = q.me();
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(q.p("multipart") == null ? "" : q.p("multipart"));
            if (!m.find()) throw new ShopServer.Fail("400", "请选择图片");
            String name = m.group(1);
            String path = "upload/" + s(u, "userId") + "/" + (st.list("uploads").size() + 1) + name.substring(Math.max(0, name.lastIndexOf('.')));
            st.list("uploads").add(obj("userId", u.get("userId"), "filePath", path, "name", name, "size", q.p("multipart").length()));
            return obj("filePath", path);
        });
        r.put("POST app/me/editInfo", q -> {
            JsonObject u = q.me();
            String name = q.p("userName");
            if (name == null || name.isEmpty()) throw new ShopServer.Fail("400", "请输入昵称");
            u.addProperty("userName", name);
            if (q.p("userImg") != null && !q.p("userImg").isEmpty()) u.addProperty("userImg", q.p("userImg"));
            return null;
        });

        // the user's paid orders (not those refunded by a lost group-buy) by status: staged, to ship, to receive
        // (shipped), completed (received) and to review (received, not evaluated); newest first
        list(r, st, "app/myOrder/tempStorage", o -> i(o, "expressStatus") == 0 && o.get("staged").getAsBoolean());
        list(r, st, "app/myOrder/noDeliver", o -> i(o, "expressStatus") == 0 && !o.get("staged").getAsBoolean());
        list(r, st, "app/myOrder/noReceive", o -> i(o, "expressStatus") == 1);
        list(r, st, "app/myOrder/finish", o -> i(o, "expressStatus") == 2);
        list(r, st, "app/myOrder/noComment", o -> i(o, "expressStatus") == 2 && !o.get("evaluated").getAsBoolean());

        // Shipping is the merchant's act. Here, tempStorage true stages unshipped orders for later; tempStorage
        // false is the user asking to ship them, and the stand-in ships at once (expressStatus 1, a tracking number).
        r.put("POST app/order/tempStorage", q -> {
            JsonObject u = q.me();
            boolean stage = Boolean.parseBoolean(q.p("tempStorage"));
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement sn : ShopServer.GSON.fromJson(q.p("orderSns"), JsonArray.class)) {
                JsonObject o = st.find("orders", "orderSn", sn.getAsString());
                if (o == null || i(o, "userId") != i(u, "userId") || !paid(o)) throw new ShopServer.Fail("400", "订单不存在");
                if (i(o, "expressStatus") != 0) throw new ShopServer.Fail("400", "订单已发货");
                orders.add(o);
            }
            long now = System.currentTimeMillis();
            for (JsonObject o : orders) {
                o.addProperty("staged", stage);
                if (stage) continue;
                o.addProperty("expressStatus", 1);
                o.addProperty("expressCompany", "顺丰速运");
                o.addProperty("expressNumber", "SF" + (now / 1000) + s(o, "orderId"));
                o.addProperty("shipTime", Store.time(now));
            }
            return null;
        });

        // one order: its detail, its parcel, receipt, a new address before shipping
        r.put("GET app/myOrder/detail", q -> {
            JsonObject o = order(st, q);
            JsonObject item = st.find("items", "itemId", s(o, "itemId"));
            JsonObject a = st.find("addresses", "addressId", s(o, "addressId"));
            return obj("orderSn", o.get("orderSn"), "userImg", s(q.me(), "userImg"), "userName", s(q.me(), "userName"),
                    "itemId", o.get("itemId"), "itemImg", item.get("headImg"), "itemName", item.get("name"),
                    "marketPrice", item.get("marketPrice"), "sellPrice", o.get("price"), "totalPrice", o.get("amount"),
                    "sellDiscountPrice", o.get("price"), "num", o.get("num"), "subsidyPrice", 0, "discountPrice", 0,
                    "actualPaymentPrice", o.get("amount"), "servicePrice", "0", "userAddress", a == null ? obj() : a,
                    "paymentPlatform", s(o, "payType"), "expressStatus", o.get("expressStatus"),
                    "expressStatusName", STATUS[i(o, "expressStatus")], "isComment", o.get("evaluated"),
                    "isPublish", !item.has("publish") || item.get("publish").getAsBoolean(), "createTime", o.get("createTime"));
        });
        r.put("GET app/order/express", q -> {
            JsonObject o = order(st, q);
            if (i(o, "expressStatus") == 0) throw new ShopServer.Fail("400", "订单未发货");
            JsonObject item = st.find("items", "itemId", s(o, "itemId"));
            JsonObject a = st.find("addresses", "addressId", s(o, "addressId"));
            String to = a == null ? "" : s(a, "province") + s(a, "city") + s(a, "district") + s(a, "address");
            JsonArray steps = new JsonArray();
            if (o.has("receiveTime")) steps.add(obj("time", o.get("receiveTime"), "content", "已签收"));
            steps.add(obj("time", o.get("shipTime"), "content", "【" + s(o, "expressCompany") + "】已揽收，发往" + to));
            return Collections.singletonList(obj("itemId", o.get("itemId"), "itemName", item.get("name"),
                    "itemImg", item.get("headImg"), "orderSn", o.get("orderSn"), "expressNumber", o.get("expressNumber"),
                    "expressCompany", o.get("expressCompany"), "sign", i(o, "expressStatus") == 2 ? 1 : 0,
                    "userAddress", to, "expressDetailList", steps));
        });
        r.put("POST app/myOrder/confirmReceive", q -> {
            JsonObject o = order(st, q);
            if (i(o, "expressStatus") != 1) throw new ShopServer.Fail("400", i(o, "expressStatus") == 0 ? "订单未发货" : "订单已收货");
            o.addProperty("expressStatus", 2);
            o.addProperty("receiveTime", Store.time(System.currentTimeMillis()));
            return null;
        });
        r.put("POST app/myOrder/editUserAddress", q -> {
            JsonObject o = order(st, q);
            JsonObject a = Api.own(st, q);
            if (i(o, "expressStatus") != 0) throw new ShopServer.Fail("400", "订单已发货，无法修改地址");
            o.add("addressId", a.get("addressId"));
            return obj("addressId", a.get("addressId"), "orderId", s(o, "orderId"));
        });

        // evaluations: one per received order, 1-5 stars, text, images joined by ";"
        r.put("POST app/myOrder/commentSave", q -> {
            JsonObject u = q.me();
            JsonObject o = order(st, q);
            if (i(o, "expressStatus") != 2) throw new ShopServer.Fail("400", "确认收货后才能评价");
            if (o.get("evaluated").getAsBoolean()) throw new ShopServer.Fail("400", "订单已评价");
            String content = q.p("content");
            if (content == null || content.trim().isEmpty()) throw new ShopServer.Fail("400", "请输入评价信息噢");
            int star = q.i("starNum", 0);
            if (star < 1 || star > 5) throw new ShopServer.Fail("400", "请为商品打分");
            JsonArray imgs = new JsonArray();
            for (String img : (q.p("commentImgList") == null ? "" : q.p("commentImgList")).split(";")) {
                if (!img.isEmpty()) imgs.add(img);
            }
            if (imgs.size() > 4) throw new ShopServer.Fail("400", "最多添加四张照片");
            st.list("evaluations").add(obj("evaluationId", st.list("evaluations").size() + 1, "userId", u.get("userId"),
                    "itemId", o.get("itemId"), "orderSn", o.get("orderSn"), "star", star, "content", content, "imgs", imgs,
                    "time", Store.time(System.currentTimeMillis())));
            o.addProperty("evaluated", true);
            return null;
        });
        r.put("GET app/myOrder/myComment", q -> {
            JsonObject u = q.me();
            JsonObject o = order(st, q);
            JsonObject item = st.find("items", "itemId", s(o, "itemId"));
            JsonArray out = new JsonArray();
            for (JsonElement e : st.list("evaluations")) {
                JsonObject ev = e.getAsJsonObject();
                if (!s(ev, "orderSn").equals(s(o, "orderSn"))) continue;
                out.add(obj("userImg", s(u, "userImg"), "userName", s(u, "userName"), "createTime", ev.get("time"),
                        "commentContent", ev.get("content"), "itemId", o.get("itemId"), "itemImg", item.get("headImg"),
                        "itemName", item.get("name"), "marketPrice", item.get("marketPrice"), "sellPrice", o.get("price")));
            }
            return out;
        });
    }

    private static final String[] STATUS = {"待发货", "待收货", "已签收"};

    private static boolean paid(JsonObject o) {
        return i(o, "payStatus") == 1 && !(o.has("refunded") && o.get("refunded").getAsBoolean());
    }

    /** An order list (Order_Bean) at path: the user's paid orders that pass the filter, a page of them. */
    static void list(Map<String, ShopServer.Handler> r, Store st, String path, Predicate<JsonObject> filter) {
        r.put("GET " + path, q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(st, "orders", q.me())) {
                if (paid(o) && filter.test(o)) rows.add(0, row(st, o));
            }
            return obj("pageSize", q.i("pageSize", 20), "rows", Api.page(rows, q));
        });
    }

    /** An order as the order lists read it (Order_ItemBean). */
    private static JsonObject row(Store st, JsonObject o) {
        JsonObject item = st.find("items", "itemId", s(o, "itemId"));
        JsonObject g = st.find("groupBuys", "groupId", s(o, "groupId"));
        return obj("orderId", s(o, "orderId"), "orderSn", o.get("orderSn"), "itemId", o.get("itemId"),
                "itemImg", item.get("headImg"), "itemName", item.get("name"), "marketPrice", item.get("marketPrice"),
                "sellPrice", o.get("price"), "num", o.get("num"), "isComment", o.get("evaluated"),
                "expressStatus", o.get("expressStatus"), "expressStatusName", o.get("staged").getAsBoolean() ? "已暂存" : STATUS[i(o, "expressStatus")],
                "createTime", o.get("createTime"), "commanderStatus", g == null || i(Api.group(st, g), "status") == 1 ? 0 : 1,
                "isGift", false);
    }

    /** The caller's order named by orderId. */
    private static JsonObject order(Store st, ShopServer.Req q) {
        JsonObject o = st.find("orders", "orderId", q.p("orderId"));
        if (o == null || i(o, "userId") != i(q.me(), "userId")) throw new ShopServer.Fail("400", "订单不存在");
        return o;
    }

    /** The records of the list that belong to the user. */
    static List<JsonObject> mine(Store st, String list, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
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
            it.addProperty("bonus", String.format("%.2f", st.find("items", "itemId", s(it, "itemId")).getAsJsonObject("activity").get("groupBonus").getAsDouble()));
            out.add(it);
        }
        return out;
    }
}
