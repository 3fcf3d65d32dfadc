package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The shop's rounds ("commanders"): each round sells allEnergy shares of an item; every paid order
 * of the round (or a seed play) takes num shares, numbered from 100001 in the order they were paid.
 * When the last share is sold the round draws: the times of the last 10 shares sold (HHmmss) are
 * summed, the sum modulo allEnergy plus 100001 is the lucky number, and its holder wins the item;
 * the other buyers share the round's red bag by the shares they hold. Also the shop's product lists,
 * the user's joins and red bags, returns, and publishing an item as commander and the rounds published.
 */
final class ApiShop {
    private ApiShop() {
    }

    static final int FIRST_NUMBER = 100001;

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // Seed rounds give their age, so they are as fresh on every start.
        for (JsonObject c : rounds(st, 0)) {
            long created = System.currentTimeMillis() - c.remove("ageMinutes").getAsLong() * 60_000L;
            c.addProperty("createAt", created);
            c.addProperty("endAt", created + 24 * 3_600_000L);
        }
        // an order made under a round (ApiOrders makes and pays it) keeps its round, takes at most the shares left,
        // and its pay sheet tells the shares it adds
        ShopServer.Handler save = r.get("POST app/order/save");
        ShopServer.Handler payDetail = r.get("GET app/order/detail");
        ShopServer.Handler pay = r.get("POST app/order/pay/unifiedorder");
        if (save == null || payDetail == null || pay == null) throw new IllegalStateException("ApiShop registers after ApiOrders");
        r.put("POST app/order/save", q -> {
            JsonObject c = q.i("commanderId", 0) == 0 ? null : st.find("commanders", "commanderId", q.p("commanderId"));
            if (c != null && left(st, c) < q.i("num", 1)) throw new ShopServer.Fail("400", "剩余数量不足");
            JsonObject out = (JsonObject) save.handle(q);
            if (c != null) {
                JsonObject o = st.find("orders", "orderSn", s(out, "orderSn"));
                o.add("commanderId", c.get("commanderId"));
                o.addProperty("price", share(o.get("price").getAsDouble(), c));
                o.addProperty("amount", ApiOrders.round(o.get("price").getAsDouble() * i(o, "num")));
                out.addProperty("remainderEnergy", left(st, c));
            }
            return out;
        });
        r.put("GET app/order/detail", q -> {
            JsonObject out = (JsonObject) payDetail.handle(q);
            JsonObject c = st.find("commanders", "commanderId", s(ApiOrders.order(st, q), "commanderId"));
            if (c != null) {
                out.add("obtainEnergy", ApiOrders.order(st, q).get("num"));
                out.addProperty("bonus", money(c.get("bonus")));
            }
            return out;
        });
        r.put("POST app/order/pay/unifiedorder", q -> {
            JsonObject o = ApiOrders.order(st, q);
            JsonObject c = st.find("commanders", "commanderId", s(o, "commanderId"));
            if (c != null && i(o, "payStatus") == 0 && q.i("num", i(o, "num")) > left(st, c)) {
                throw new ShopServer.Fail("400", "超出商品剩余件数");
            }
            return pay.handle(q);
        });

        // product details and the round's purchase records
        r.put("GET app/item/detail", q -> detail(st, q));
        r.put("GET app/energy/record", q -> Api.page(energyRows(st, round(st, q), null), q));
        r.put("GET app/energy/me", q -> Api.page(energyRows(st, round(st, q), q.me()), q));
        r.put("GET app/energy/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : rounds(st, q.i("itemId", 0))) out.addAll(0, energyRows(st, c, null));
            return Api.page(out, q);
        });
        r.put("GET app/allEnergy/me", q -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject e : entries(st, round(st, q))) {
                if (i(e, "userId") != i(q.me(), "userId")) continue;
                for (int n = 0; n < i(e, "num"); n++) {
                    mine.add(obj("energyNumber", String.valueOf(i(e, "first") + n), "time", Store.time(e.get("at").getAsLong())));
                }
            }
            return Api.page(mine, q);
        });
        r.put("GET app/activity/drawPrizeDetail", q -> {
            JsonObject c = round(st, q);
            JsonObject draw = draw(st, c);
            if (draw == null) throw new ShopServer.Fail("400", "本期尚未开奖");
            return draw;
        });
        r.put("GET app/item/player/get", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : rounds(st, q.i("itemId", 0))) {
                if (i(c, "commanderId") != q.i("commanderId", 0) && !finished(st, c)) rows.add(player(st, c));
            }
            return obj("pageSize", 20, "rows", Api.page(rows, q));
        });

        // product lists: hot items, sorted lists, guess you like, finished rounds
        r.put("GET app/tag/hotItem", q -> {
            List<JsonObject> hot = open(st, 0);
            hot.sort(Comparator.comparingDouble(c -> -(double) sold(st, c) / i(c, "allEnergy")));
            JsonArray rows = new JsonArray();
            for (JsonObject c : hot.subList(0, Math.min(5, hot.size()))) rows.add(row(st, c));
            return obj("rows", rows);
        });
        r.put("GET app/tag/item", q -> {
            String sort = q.p("sort") == null ? "" : q.p("sort");
            List<JsonObject> rows = new ArrayList<>();
            if (sort.equals("end")) {
                rows = done(st, 0, q.i("level1", 0));
            } else {
                rows = open(st, q.i("level1", 0));
                rows.sort(sort.equals("endTime") ? Comparator.comparingLong(c -> c.get("endAt").getAsLong())
                        : Comparator.comparingDouble(c -> -(double) sold(st, c) / i(c, "allEnergy")));
            }
            return obj("pageSize", 20, "rows", rows(st, Api.page(rows, q)));
        });
        r.put("GET app/item/recommendationItemList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : open(st, 0)) {
                if (q.user == null || joined(st, q.user, i(c, "itemId")) == 0) rows.add(c);
            }
            rows.sort(Comparator.comparingInt(c -> -entries(st, c).size()));
            return obj("rows", rows(st, Api.page(rows, q)));
        });
        r.put("GET app/prize/list", q -> {
            List<JsonObject> rows = new ArrayList<>();
            long since = System.currentTimeMillis() - 15 * 24 * 3_600_000L;
            for (JsonObject c : done(st, 0, 0)) if (draw(st, c).get("at").getAsLong() >= since) rows.add(c);
            return prizes(st, Api.page(rows, q));
        });
        r.put("GET app/item/commanderHistoryRecords", q -> prizes(st, Api.page(done(st, q.i("itemId", 0), 0), q)));

        // the user's joins and red bags
        r.put("GET app/earnMoney/me/order", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (i(o, "userId") == i(q.me(), "userId") && i(o, "commanderId") != 0 && i(o, "payStatus") == 1
                        && (q.i("backId", 0) == 0 || i(o, "commanderId") == q.i("backId", 0))) {
                    rows.add(0, joinRow(st, o));
                }
            }
            return obj("pageSize", 20, "rows", Api.page(rows, q));
        });
        r.put("GET app/earnMoney/me/redBag", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : redBags(st, q.me())) {
                JsonObject c = st.find("commanders", "commanderId", s(b, "commanderId"));
                JsonObject row = row(st, c);
                row.add("redBagId", b.get("redBagId"));
                row.add("redBagPrice", b.get("amount"));
                row.addProperty("money", money(b.get("amount")));
                row.addProperty("bonusStatus", b.has("claimed") ? 2 : 1);
                row.addProperty("isGet", b.has("claimed"));
                rows.add(row);
            }
            return obj("pageSize", 20, "rows", Api.page(rows, q));
        });
        // the joined orders: the user's round orders as above, each with its round's state (participate 1 selling, 3 the
        // order returned, 2 drawn) and the red bag the draw gave it (none for the winning order)
        r.put("GET app/myOrder/participate", q -> {
            JsonObject out = (JsonObject) r.get("GET app/earnMoney/me/order").handle(q);
            redBags(st, q.me()); // gives each losing order of a drawn round its red bag
            for (JsonElement e : out.getAsJsonArray("rows")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject o = st.find("orders", "orderSn", s(row, "orderSn"));
                row.addProperty("participate", o.has("refunded") ? 3 : i(row, "commanderStatus") == 0 ? 1 : 2);
                row.add("redBagPrice", o.has("redBag") ? o.getAsJsonObject("redBag").get("amount") : new JsonPrimitive(0));
            }
            return out;
        });
        r.put("POST app/earnMoney/me/redBag/withdraw", q -> {
            JsonObject me = q.me();
            JsonObject bag = null;
            for (JsonObject b : redBags(st, me)) if (i(b, "redBagId") == q.i("redBagId", 0)) bag = b;
            if (bag == null) throw new ShopServer.Fail("400", "红包不存在");
            if (bag.has("claimed")) throw new ShopServer.Fail("400", "红包已领取");
            bag.addProperty("claimed", true);
            ApiOrders.fund(st, me, 4, bag.get("amount").getAsDouble(), "抢购红包");
            return obj("bonusStatus", 2, "shareId", bag.get("redBagId"), "type", "redBag", "userHash", me.get("userHash"));
        });

        // after-sales: paid, unshipped orders go back the way they were paid, once
        r.put("GET app/myOrder/afterSale", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("orders")) {
                JsonObject o = e.getAsJsonObject();
                // type 1: orders of the shop's rounds (the red-bag orders), 2: group-buy orders
                boolean ofType = q.i("type", 1) == 1 ? i(o, "commanderId") != 0 : i(o, "groupId") != 0;
                if (i(o, "userId") == i(q.me(), "userId") && returnable(st, o) && ofType) {
                    rows.add(0, joinRow(st, o));
                }
            }
            return obj("pageSize", 20, "rows", Api.page(rows, q));
        });
        r.put("POST app/order/refund", q -> {
            JsonObject me = q.me();
            JsonArray sns = q.p("orderSns") == null ? new JsonArray() : ShopServer.GSON.fromJson(q.p("orderSns"), JsonArray.class);
            if (sns.size() == 0) throw new ShopServer.Fail("400", "请选中需要退货的商品后进行操作");
            List<JsonObject> back = new ArrayList<>();
            for (JsonElement sn : sns) {
                JsonObject o = st.find("orders", "orderSn", sn.getAsString());
                if (o == null || i(o, "userId") != i(me, "userId")) throw new ShopServer.Fail("400", "订单不存在");
                if (o.has("refunded")) throw new ShopServer.Fail("400", "订单" + sn.getAsString() + "已退货");
                if (!returnable(st, o)) throw new ShopServer.Fail("400", "订单" + sn.getAsString() + "不能退货");
                back.add(o);
            }
            for (JsonObject o : back) {
                o.addProperty("refunded", true);
                ApiOrders.fund(st, me, 9, o.get("amount").getAsDouble(), "退货退款");
                // a returned group-buy order leaves its group, which has that place again
                JsonObject g = st.find("groupBuys", "groupId", s(o, "groupId"));
                if (g != null) {
                    ApiOrders.members(g).remove(me.get("userId"));
                    g.addProperty("curOrderNum", i(g, "curOrderNum") - i(o, "num"));
                }
            }
            return obj("name", s(me, "userName"), "account", String.valueOf(back.size()));
        });

        // publishing an item as commander, and changing its subsidy
        r.put("GET app/earnMoney/samePriceItemList", q -> {
            JsonObject item = item(st, q.i("itemId", 0));
            JsonArray rows = new JsonArray();
            for (JsonElement e : st.list("items")) {
                JsonObject it = e.getAsJsonObject();
                double p = it.get("price").getAsDouble();
                if (i(it, "itemId") != i(item, "itemId") && Math.abs(p - item.get("price").getAsDouble()) <= item.get("price").getAsDouble() * 0.5) {
                    rows.add(obj("itemId", s(it, "itemId"), "commanderId", q.p("commanderId"), "qualificationId", q.p("qualificationId"),
                            "itemName", it.get("name"), "itemImg", it.get("headImg"), "marketPrice", it.get("marketPrice"), "sellPrice", it.get("price")));
                }
            }
            return obj("rows", rows);
        });
        r.put("POST app/earnMoney/addCommission", q -> {
            JsonObject me = q.me();
            JsonObject item = item(st, q.i("itemId", 0));
            int rate = rate(q);
            JsonObject old = st.find("commanders", "commanderId", q.p("expireCommanderId"));
            if (old != null && i(old, "userId") == i(me, "userId")) old.addProperty("offline", true);
            JsonObject c = newRound(st, item, me);
            c.addProperty("qualificationId", q.i("qualificationId", 0));
            c.addProperty("commissionRate", String.valueOf(rate));
            return obj("commanderId", c.get("commanderId"));
        });
        r.put("POST app/earnMoney/editCommission", q -> {
            JsonObject c = st.find("commanders", "commanderId", q.p("commanderId"));
            if (c == null || i(c, "userId") != i(q.me(), "userId")) throw new ShopServer.Fail("400", "只能修改自己发起的商品");
            c.addProperty("commissionRate", String.valueOf(rate(q)));
            return null;
        });

        // the make-money lists: the user's own rounds (published as commander), none sold yet ("make_money"), selling
        // ("process") or drawn ("completed"), newest first
        mine(r, st, "app/earnMoney/go", c -> sold(st, c) == 0);
        mine(r, st, "app/earnMoney/doing", c -> sold(st, c) > 0 && !finished(st, c));
        mine(r, st, "app/earnMoney/finish", c -> finished(st, c));
    }

    /**
     * A make-money list of the user's own rounds that pass the test (Order_ItemBean rows): whether the round is still
     * published, its buyers, and the subsidy its commander earns, the commission rate of each share sold (at most of
     * all its shares).
     */
    private static void mine(Map<String, ShopServer.Handler> r, Store st, String path, Predicate<JsonObject> test) {
        r.put("GET " + path, q -> {
            int me = i(q.me(), "userId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : rounds(st, 0)) {
                if (i(c, "userId") != me || !test.test(c)) continue;
                JsonObject row = row(st, c);
                double each = row.get("sellDiscountPrice").getAsDouble() * Integer.parseInt(s(c, "commissionRate")) / 100;
                row.add("qualificationId", c.get("qualificationId"));
                row.addProperty("isPublish", online(st, c));
                row.add("palyUserNum", row.get("participateUserCount"));
                row.add("playUserImgList", row.get("participateUserImgList"));
                row.addProperty("earnMoney", ApiOrders.round(each * sold(st, c)));
                row.addProperty("dreamMaxEarnMoney", ApiOrders.round(each * i(c, "allEnergy")));
                rows.add(0, row);
            }
            return obj("pageSize", 20, "rows", Api.page(rows, q));
        });
    }

    private static int rate(ShopServer.Req q) {
        int rate = q.i("commissionRate", -1);
        if (rate < 0 || rate > 30) throw new ShopServer.Fail("400", "补贴比例须在0-30之间");
        return rate;
    }

    private static JsonObject item(Store st, int itemId) {
        JsonObject item = st.find("items", "itemId", String.valueOf(itemId));
        if (item == null) throw new ShopServer.Fail("400", "商品不存在");
        return item;
    }

    /** The item's shop settings: shares per round, the round's red bag, its images and description. */
    private static JsonObject shop(Store st, JsonObject item) {
        return st.find("shopItems", "itemId", s(item, "itemId"));
    }

    /** The rounds of an item (all items for 0), oldest first. */
    static List<JsonObject> rounds(Store st, int itemId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("commanders")) {
            JsonObject c = e.getAsJsonObject();
            if (itemId == 0 || i(c, "itemId") == itemId) out.add(c);
        }
        return out;
    }

    /** Open rounds of items of the tag (0 for all), online. */
    private static List<JsonObject> open(Store st, int level1) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rounds(st, 0)) {
            JsonObject it = item(st, i(c, "itemId"));
            if (!finished(st, c) && online(st, c) && (level1 == 0 || i(it, "level1") == level1)) out.add(c);
        }
        return out;
    }

    /** Drawn rounds of the item (0 for all) and tag (0 for all), the latest draw first. */
    private static List<JsonObject> done(Store st, int itemId, int level1) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rounds(st, itemId)) {
            if (finished(st, c) && (level1 == 0 || i(item(st, i(c, "itemId")), "level1") == level1)) out.add(c);
        }
        out.sort(Comparator.comparingLong(c -> -draw(st, c).get("at").getAsLong()));
        return out;
    }

    /** The round a request names: its commanderId, else the item's round of that stage, else the item's current one. */
    private static JsonObject round(Store st, ShopServer.Req q) {
        JsonObject c = st.find("commanders", "commanderId", String.valueOf(q.i("commanderId", 0)));
        if (c != null) return c;
        JsonObject item = item(st, q.i("itemId", 0));
        List<JsonObject> all = rounds(st, i(item, "itemId"));
        for (JsonObject k : all) if (!s(k, "stage").isEmpty() && s(k, "stage").equals(q.p("stage"))) return k;
        for (int n = all.size() - 1; n >= 0; n--) if (!finished(st, all.get(n)) && online(st, all.get(n))) return all.get(n);
        // every round of the item is drawn: the next one opens
        return newRound(st, item, null);
    }

    private static JsonObject newRound(Store st, JsonObject item, JsonObject owner) {
        int id = 200;
        int stage = 0;
        for (JsonObject c : rounds(st, 0)) {
            id = Math.max(id, i(c, "commanderId"));
            if (i(c, "itemId") == i(item, "itemId")) stage = Math.max(stage, i(c, "stage"));
        }
        long now = System.currentTimeMillis();
        JsonObject c = obj("commanderId", id + 1, "itemId", item.get("itemId"), "userId", owner == null ? 0 : i(owner, "userId"),
                "userName", owner == null ? "购团团" : s(owner, "userName"), "userImg", owner == null ? "" : s(owner, "userImg"),
                "qualificationId", 0, "commissionRate", "0", "allEnergy", shop(st, item).get("allEnergy"),
                "bonus", shop(st, item).get("bonus"), "stage", stage + 1, "createAt", now, "endAt", now + 24 * 3_600_000L,
                "plays", new JsonArray());
        st.list("commanders").add(c);
        return c;
    }

    private static boolean online(Store st, JsonObject c) {
        return !c.has("offline") && !item(st, i(c, "itemId")).has("offline");
    }

    /**
     * The round's purchases in the order they were paid: seed plays and the paid, not returned orders made under
     * it, each with the first of the numbers it holds ("first"), its time in millis ("at") and buyer.
     */
    static List<JsonObject> entries(Store st, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("plays")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("userId", 0, "userName", p.get("userName"), "userImg", p.get("userImg"), "num", p.get("num"), "orderSn", "",
                    "at", c.get("createAt").getAsLong() + p.get("seconds").getAsLong() * 1000));
        }
        for (JsonElement e : st.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "commanderId") != i(c, "commanderId") || i(o, "payStatus") != 1 || o.has("refunded")) continue;
            JsonObject u = st.find("users", "userId", s(o, "userId"));
            out.add(obj("userId", o.get("userId"), "userName", u == null ? "" : s(u, "userName"), "userImg", u == null ? "" : s(u, "userImg"),
                    "num", o.get("num"), "orderSn", o.get("orderSn"), "at", millis(o.has("payTime") ? o.get("payTime") : o.get("createTime"))));
        }
        out.sort(Comparator.comparingLong(x -> x.get("at").getAsLong()));
        int next = FIRST_NUMBER;
        for (JsonObject x : out) {
            x.addProperty("first", next);
            next += i(x, "num");
        }
        return out;
    }

    private static long millis(JsonElement t) {
        if (t == null || t.isJsonNull()) return System.currentTimeMillis();
        if (t.getAsJsonPrimitive().isNumber()) return t.getAsLong();
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t.getAsString()).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /** Shares sold in the round, at most allEnergy. */
    static int sold(Store st, JsonObject c) {
        int n = 0;
        for (JsonObject e : entries(st, c)) n += i(e, "num");
        return Math.min(n, i(c, "allEnergy"));
    }

    /** The price of one share of a round of an item at that price: the price split over its shares. */
    private static double share(double price, JsonObject c) {
        return ApiOrders.round(price / i(c, "allEnergy"));
    }

    /** Shares of the round not sold yet. */
    static int left(Store st, JsonObject c) {
        return i(c, "allEnergy") - sold(st, c);
    }

    static boolean finished(Store st, JsonObject c) {
        return sold(st, c) >= i(c, "allEnergy");
    }

    /**
     * The draw of a finished round (Calulate_Bean's data, plus the winner and the time of the last share), or null:
     * the times of the last 10 shares sold, as HHmmss numbers, their sum, and the lucky number 100001 + sum % allEnergy.
     */
    static JsonObject draw(Store st, JsonObject c) {
        if (!finished(st, c)) return null;
        List<JsonObject> shares = new ArrayList<>();
        for (JsonObject e : entries(st, c)) {
            for (int n = 0; n < i(e, "num") && i(e, "first") + n < FIRST_NUMBER + i(c, "allEnergy"); n++) shares.add(e);
        }
        List<JsonObject> last = shares.subList(Math.max(0, shares.size() - 10), shares.size());
        long sum = 0;
        JsonArray rows = new JsonArray();
        Calendar cal = Calendar.getInstance();
        for (JsonObject e : last) {
            cal.setTimeInMillis(e.get("at").getAsLong());
            sum += cal.get(Calendar.HOUR_OF_DAY) * 10000 + cal.get(Calendar.MINUTE) * 100 + cal.get(Calendar.SECOND);
            rows.add(obj("createTime", Store.time(e.get("at").getAsLong()), "name", s(e, "userName")));
        }
        long lucky = FIRST_NUMBER + sum % i(c, "allEnergy");
        JsonObject winner = null;
        for (JsonObject e : entries(st, c)) if (lucky >= i(e, "first") && lucky < i(e, "first") + i(e, "num")) winner = e;
        return obj("detailDTOList", rows, "timeSum", String.valueOf(sum), "luckyNumber", String.valueOf(lucky),
                "winner", winner, "at", last.get(last.size() - 1).get("at"));
    }

    /** Red bags of the user: one per order in a drawn round that did not win, its share of the round's bonus. */
    private static List<JsonObject> redBags(Store st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject c = st.find("commanders", "commanderId", s(o, "commanderId"));
            if (c == null || i(o, "userId") != i(u, "userId") || i(o, "payStatus") != 1 || o.has("refunded") || !finished(st, c)) continue;
            JsonObject w = draw(st, c).getAsJsonObject("winner");
            if (w != null && s(w, "orderSn").equals(s(o, "orderSn"))) continue;
            if (!o.has("redBag")) {
                double amount = Math.round(c.get("bonus").getAsDouble() * i(o, "num") / i(c, "allEnergy") * 100) / 100.0;
                o.add("redBag", obj("redBagId", st.list("redBagIds").size() + 1, "commanderId", c.get("commanderId"), "amount", amount));
                st.list("redBagIds").add(o.get("orderSn"));
            }
            out.add(o.getAsJsonObject("redBag"));
        }
        return out;
    }

    /** Paid, not shipped, not returned yet, and not in a round that has drawn or a group-buy that has ended. */
    private static boolean returnable(Store st, JsonObject o) {
        JsonObject c = st.find("commanders", "commanderId", s(o, "commanderId"));
        JsonObject g = st.find("groupBuys", "groupId", s(o, "groupId"));
        return i(o, "payStatus") == 1 && i(o, "expressStatus") == 0 && !o.has("refunded") && (c == null || !finished(st, c))
                && (g == null || i(Api.group(st, g), "status") == 1);
    }

    /** Orders of the user in rounds of the item. */
    private static int joined(Store st, JsonObject u, int itemId) {
        int n = 0;
        for (JsonElement e : st.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (i(o, "userId") == i(u, "userId") && i(o, "itemId") == itemId && i(o, "commanderId") != 0) n++;
        }
        return n;
    }

    /** The round's purchase records, newest first, paged (CenterEnertyBean rows); only the user's when u is set. */
    private static List<JsonObject> energyRows(Store st, JsonObject c, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : entries(st, c)) {
            if (u != null && i(e, "userId") != i(u, "userId")) continue;
            int last = i(e, "first") + i(e, "num") - 1;
            JsonObject row = obj("backId", c.get("commanderId"), "energy", e.get("num"), "orderSn", e.get("orderSn"),
                    "payNum", s(e, "num"), "energyNumber", i(e, "num") == 1 ? String.valueOf(last) : i(e, "first") + "-" + last,
                    "userName", e.get("userName"), "userImg", e.get("userImg"), "orderNum", e.get("num"),
                    "time", Store.time(e.get("at").getAsLong()));
            out.add(0, row);
        }
        return out;
    }

    private static JsonArray rows(Store st, JsonArray rounds) {
        JsonArray out = new JsonArray();
        for (JsonElement c : rounds) out.add(row(st, c.getAsJsonObject()));
        return out;
    }

    /** Drawn rounds as the prize lists read them: the winner and the time of the draw. */
    private static JsonArray prizes(Store st, JsonArray rounds) {
        JsonArray out = rows(st, rounds);
        for (int k = 0; k < out.size(); k++) {
            JsonObject draw = draw(st, rounds.get(k).getAsJsonObject());
            JsonObject row = out.get(k).getAsJsonObject();
            row.add("userName", draw.getAsJsonObject("winner").get("userName"));
            row.add("userImg", draw.getAsJsonObject("winner").get("userImg"));
            row.addProperty("createTime", Store.time(draw.get("at").getAsLong()));
        }
        return out;
    }

    /** Money as the app's lists read it, with two decimals. */
    private static String money(JsonElement v) {
        return String.format("%.2f", v.getAsDouble());
    }

    /** A round as the lists read it (Sort_SubBean, NewSend_Bean's rows, BackShop_Bean's rows, Order_ItemBean). */
    static JsonObject row(Store st, JsonObject c) {
        JsonObject item = item(st, i(c, "itemId"));
        List<JsonObject> entries = entries(st, c);
        JsonArray imgs = new JsonArray();
        for (JsonObject e : entries) if (!imgs.contains(e.get("userImg")) && imgs.size() < 5) imgs.add(e.get("userImg"));
        JsonObject draw = draw(st, c);
        JsonObject w = draw == null || !draw.has("winner") ? null : draw.getAsJsonObject("winner");
        return obj("commanderId", c.get("commanderId"), "itemId", item.get("itemId"), "itemName", item.get("name"),
                "itemImg", item.get("headImg"), "marketPrice", item.get("marketPrice"), "sellPrice", item.get("price"),
                "sellDiscountPrice", share(item.get("price").getAsDouble(), c), "stage", s(c, "stage"), "bonus", money(c.get("bonus")),
                "allEnergy", c.get("allEnergy"), "currentEnergy", sold(st, c), "itemEnergy", 1, "energy", sold(st, c),
                "userName", c.get("userName"), "userImg", c.get("userImg"), "createTime", Store.time(c.get("createAt").getAsLong()),
                "endTime", c.get("endAt").getAsLong() / 1000, "isHistory", draw == null ? 0 : 1,
                "giftName", item.get("name"), "participateUserImgList", imgs, "participateUserCount", entries.size(),
                "userEarnMoney", 0, "prizeEnergyNumber", draw == null ? "" : s(draw, "luckyNumber"),
                "winerName", w == null ? "" : s(w, "userName"), "winerBuyNum", w == null ? 0 : i(w, "num"),
                "winerEnergyNumber", draw == null ? "" : s(draw, "luckyNumber"), "commanderStatus", draw == null ? 0 : 1,
                "commanderEndTime", Store.time(c.get("endAt").getAsLong()));
    }

    /** A round as an item's other rounds list it (Player_ItemBean). */
    private static JsonObject player(Store st, JsonObject c) {
        return obj("playNum", entries(st, c).size(), "userImg", c.get("userImg"), "userName", c.get("userName"),
                "earnMoney", 0, "commanderId", c.get("commanderId"), "endTime", c.get("endAt").getAsLong() / 1000, "itemId", c.get("itemId"));
    }

    /** An order of the user with its round (Order_ItemBean). */
    private static JsonObject joinRow(Store st, JsonObject o) {
        JsonObject c = st.find("commanders", "commanderId", s(o, "commanderId"));
        JsonObject row = c != null ? row(st, c) : obj("itemId", o.get("itemId"));
        if (c == null) {
            JsonObject item = item(st, i(o, "itemId"));
            row = obj("itemId", item.get("itemId"), "itemName", item.get("name"), "itemImg", item.get("headImg"),
                    "marketPrice", item.get("marketPrice"), "sellPrice", o.get("price"));
        }
        row.add("orderSn", o.get("orderSn"));
        row.add("orderId", o.get("orderSn"));
        row.add("num", o.get("num"));
        row.addProperty("meBuyNum", s(o, "num"));
        row.add("createTime", o.get("createTime"));
        row.addProperty("expressStatus", i(o, "expressStatus"));
        row.addProperty("money", money(o.get("amount")));
        return row;
    }

    /** The product page of a round (Detail_ShopBean's data). */
    private static JsonObject detail(Store st, ShopServer.Req q) {
        JsonObject c = round(st, q);
        JsonObject item = item(st, i(c, "itemId"));
        JsonObject shop = shop(st, item);
        JsonArray skus = new JsonArray();
        for (JsonElement e : item.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            skus.add(obj("skuId", k.get("skuId"), "skuImg", item.get("headImg"), "skuName", k.get("name"),
                    "marketPrice", item.get("marketPrice"), "sellPrice", share(k.get("price").getAsDouble(), c)));
        }
        JsonArray players = new JsonArray();
        for (JsonObject k : rounds(st, i(item, "itemId"))) {
            if (k != c && !finished(st, k) && online(st, k)) players.add(player(st, k));
        }
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement e : st.list("evaluations")) {
            JsonObject v = e.getAsJsonObject();
            if (i(v, "itemId") != i(item, "itemId")) continue;
            JsonObject u = st.find("users", "userId", s(v, "userId"));
            comments.add(0, obj("userImg", u == null ? "" : s(u, "userImg"), "userName", u == null ? "" : s(u, "userName"),
                    "starNum", v.get("star"), "content", v.get("content"), "createTime", v.get("time"), "imgList", v.get("imgs")));
        }
        JsonObject draw = draw(st, c);
        JsonObject w = draw == null ? null : draw.getAsJsonObject("winner");
        JsonObject prize = w == null ? null : obj("userImg", w.get("userImg"), "userName", w.get("userName"), "prizeName", item.get("name"),
                "consumeEnergy", s(w, "num"), "date", Store.time(draw.get("at").getAsLong()), "energyNumber", s(draw, "luckyNumber"));
        JsonObject row = row(st, c);
        JsonObject out = obj("carouselList", shop.get("carousel"), "endTime", row.get("endTime"), "isOnline", online(st, c),
                "publish", 1, "itemName", item.get("name"), "marketPrice", item.get("marketPrice"), "sellPrice", item.get("price"),
                "sellDiscountPrice", share(item.get("price").getAsDouble(), c),
                "firstUser", obj("commanderId", c.get("commanderId"), "userImg", c.get("userImg"), "userName", c.get("userName"),
                        "totalEarnMoney", 0, "firstUserDetailList", new JsonArray()),
                "skuList", skus, "playerList", players, "playerCount", players.size(),
                "commentList", comments.subList(0, Math.min(3, comments.size())), "commentCount", comments.size(),
                "itemDetailList", shop.get("details"), "commanderId", s(c, "commanderId"), "commissionRate", s(c, "commissionRate"),
                "master", q.user != null && i(q.user, "userId") == i(c, "userId"), "isGiftBag", false,
                "energy", row.get("energy"), "itemEnergy", 1, "allEnergy", c.get("allEnergy"), "currentEnergy", row.get("currentEnergy"),
                "giftName", item.get("name"), "stage", s(c, "stage"), "bonus", money(c.get("bonus")), "createTime", row.get("createTime"),
                "energyNumber", draw == null ? "" : s(draw, "luckyNumber"), "commanderFinish", draw == null ? 0 : 1,
                "qualificationId", c.get("qualificationId"), "userHash", q.user == null ? "" : s(q.user, "userHash"));
        if (prize != null) out.add("userPrize", prize);
        return out;
    }
}
