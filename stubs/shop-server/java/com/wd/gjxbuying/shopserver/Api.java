package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The shop server's endpoints, one line or block each: "VERB path" (relative to the base URL, as
 * AllService declares it) to the handler that computes the answer's data.
 */
final class Api {
    private Api() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // start-up: share images and version, user base info, home page, winners feed
        r.put("GET app/init", q -> obj("shareImg", st.db.get("shareImg"), "appVersion", ApiStart.version(st)));
        r.put("GET app/baseInfo", q -> obj("wheelPopup", q.user == null || !q.user.has("gift") ? "new" : "old"));
        r.put("GET app/index", q -> obj("bannerList", st.list("banners"), "activityNavigationList", st.list("navs"),
                "tagViewList", st.list("tags"), "itemList", homeItems(st)));
        r.put("GET app/gogogo", q -> st.list("feed"));

        // group-buys: the home top cards, the home lists (cate 1 open, 2 finished) and the user's own
        r.put("GET app/activity/item/home/top", q -> {
            List<JsonObject> open = fullest(st);
            return open.subList(0, Math.min(5, open.size()));
        });
        r.put("GET app/activity/item/home/list", q ->
                obj("data", page(groups(st, q.i("itemLevel", 0), q.p("key"), q.i("cate", 1)), q)));
        r.put("GET app/activity/group/my", q -> {
            JsonElement id = q.me().get("userId");
            boolean joined = Boolean.parseBoolean(q.p("joined"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : st.list("groupBuys")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray members = g.has("members") ? g.getAsJsonArray("members") : new JsonArray();
                if (joined ? members.contains(id) : g.get("ownerId").equals(id)) mine.add(ApiOrders.record(st, g, id));
            }
            return obj("data", page(mine, q));
        });

        // login: SMS code, phone + code, one-tap (not available here), WeChat code
        r.put("POST app/login/code", q -> {
            st.sendCode(mobile(q));
            return null;
        });
        r.put("POST app/login", q -> {
            String mobile = mobile(q);
            String code = q.p("code");
            if (code == null || code.isEmpty()) throw new ShopServer.Fail("400", "验证码不能为空");
            if (!code.equals(st.codes.get(mobile))) throw new ShopServer.Fail("400", "验证码错误");
            st.codes.remove(mobile);
            return st.login("mobile", mobile, mobile.substring(0, 3) + "****" + mobile.substring(7));
        });
        r.put("POST app/login/verify", q -> {
            throw new ShopServer.Fail("400", "本机号码一键登录不可用，请使用验证码登录");
        });
        r.put("GET app/wechat/login", q -> {
            String code = q.p("code");
            if (code == null || code.isEmpty()) throw new ShopServer.Fail("400", "微信授权失败");
            return st.login("wxCode", code, "微信用户" + (st.list("users").size() + 1));
        });

        // tracking and the new user's wheel gift
        r.put("POST app/behavior/insert", q -> {
            st.list("behaviors").add(obj("channel", q.p("channel"), "itemId", q.p("itemId"), "serviceIp", q.p("serviceIp"),
                    "serviceType", q.p("serviceType"), "userId", q.user == null ? 0 : i(q.user, "userId"),
                    "time", Store.time(System.currentTimeMillis())));
            return null;
        });
        r.put("POST app/wheel/newUserSaveGift", q -> {
            JsonObject u = q.me();
            if (u.has("gift")) throw new ShopServer.Fail("400", "新人礼品已领取");
            JsonObject prize = st.find("wheelPrizes", "newUser", "true");
            u.add("gift", prize);
            st.list("feed").add(obj("name", s(u, "userName"), "value", s(prize, "name"), "userImg", s(u, "userImg"), "type", 3));
            return null;
        });

        // the address picker's region tree: provinces, their cities, their districts
        r.put("GET app/region/getAll", q -> st.list("regions"));

        // delivery addresses: each user sees and changes only their own; ids are never reused
        r.put("GET app/address/getAll", q -> {
            JsonArray mine = new JsonArray();
            for (JsonElement e : st.list("addresses")) {
                if (i(e.getAsJsonObject(), "userId") == i(q.me(), "userId")) mine.add(e);
            }
            return mine;
        });
        r.put("POST app/address/add", q -> {
            JsonObject a = address(st, q, obj("addressId", i(st.db, "lastAddressId") + 1, "userId", q.me().get("userId")));
            st.db.add("lastAddressId", a.get("addressId"));
            st.list("addresses").add(a);
            return obj("addressId", a.get("addressId"));
        });
        r.put("POST app/address/edit", q -> obj("addressId", address(st, q, own(st, q)).get("addressId")));
        r.put("POST app/address/del", q -> {
            JsonObject a = own(st, q);
            st.list("addresses").remove(a);
            return obj("addressId", a.get("addressId"));
        });

        // the endpoints of each area of the app, one class each
        ApiOrders.register(r, st);
        ApiMe.register(r, st);
        ApiStart.register(r, st);
        ApiWheel.register(r, st);
        ApiFunds.register(r, st);
        ApiShop.register(r, st);
        ApiHome.register(r, st);
        ApiExtra.register(r, st);
        ApiMore.register(r, st);
    }

    /** The caller's address named by addressId. */
    static JsonObject own(Store st, ShopServer.Req q) {
        JsonObject a = st.find("addresses", "addressId", q.p("addressId"));
        if (a == null || i(a, "userId") != i(q.me(), "userId")) throw new ShopServer.Fail("400", "地址不存在");
        return a;
    }

    /** Checks the address form as the app does and writes it into a, with the names of its region path. */
    private static JsonObject address(Store st, ShopServer.Req q, JsonObject a) {
        String name = q.p("consignee");
        String detail = q.p("address");
        if (name == null || name.isEmpty()) throw new ShopServer.Fail("400", "请填写姓名");
        String mobile = mobile(q);
        String[] levels = {"province", "city", "district"};
        JsonObject[] path = new JsonObject[levels.length];
        JsonArray children = st.list("regions");
        for (int k = 0; k < levels.length; k++) {
            for (JsonElement e : children == null ? new JsonArray() : children) {
                if (s(e.getAsJsonObject(), "id").equals(q.p(levels[k] + "Id"))) path[k] = e.getAsJsonObject();
            }
            if (path[k] == null) throw new ShopServer.Fail("400", "请选择省、市、区");
            children = path[k].getAsJsonArray("child");
        }
        if (detail == null || detail.isEmpty()) throw new ShopServer.Fail("400", "请填写详细地址");
        for (int k = 0; k < levels.length; k++) {
            a.add(levels[k] + "Id", path[k].get("id"));
            a.add(levels[k], path[k].get("name"));
        }
        a.addProperty("address", detail);
        a.addProperty("consignee", name);
        a.addProperty("mobile", mobile);
        return a;
    }

    private static String mobile(ShopServer.Req q) {
        String m = q.p("mobile");
        if (m == null || m.isEmpty()) throw new ShopServer.Fail("400", "手机号不能为空");
        if (!m.matches("1\\d{10}")) throw new ShopServer.Fail("400", "手机号不合法");
        return m;
    }

    /** The home page's recommended items, in the Home_ShopItemBean shape. */
    static JsonArray homeItems(Store st) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("items")) {
            JsonObject it = e.getAsJsonObject();
            int count = 0;
            JsonArray imgs = new JsonArray();
            for (JsonElement g : st.list("groupBuys")) {
                if (i(g.getAsJsonObject(), "itemId") != i(it, "itemId")) continue;
                count += i(g.getAsJsonObject(), "curOrderNum");
                imgs.add(g.getAsJsonObject().get("inviteUserImg"));
            }
            out.add(obj("itemId", it.get("itemId"), "itemName", it.get("name"), "itemImg", it.get("headImg"),
                    "sellPrice", it.get("price"), "marketPrice", it.get("marketPrice"), "participateUserCount", count,
                    "participateUserImgList", imgs));
        }
        return out;
    }

    /** Group-buys of a tag (level1, 0 for all) whose item name holds key, open (cate 1) or done (cate 2). */
    static List<JsonObject> groups(Store st, int level1, String key, int cate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("groupBuys")) {
            JsonObject g = group(st, e.getAsJsonObject());
            JsonObject item = st.find("items", "itemId", s(g, "itemId"));
            if ((level1 == 0 || i(item, "level1") == level1) && (key == null || s(item, "name").contains(key))
                    && i(g, "status") == (cate == 2 ? 3 : 1)) {
                out.add(g);
            }
        }
        return out;
    }

    /** The open group-buys, fullest first. */
    static List<JsonObject> fullest(Store st) {
        List<JsonObject> open = groups(st, 0, null, 1);
        open.sort(Comparator.comparingDouble(g -> -(double) i(g, "curOrderNum") / i(g, "reqOrderNum")));
        return open;
    }

    /** A group-buy as the app reads it: the group, its status (1 open, 3 done, 4 failed) and its item's settings. */
    static JsonObject group(Store st, JsonObject g) {
        JsonObject item = st.find("items", "itemId", s(g, "itemId"));
        JsonObject info = item.getAsJsonObject("activity").deepCopy();
        info.add("item", obj("itemId", item.get("itemId"), "name", item.get("name"), "headImg", item.get("headImg"),
                "price", item.get("price")));
        JsonObject out = g.deepCopy();
        out.remove("ownerId");
        out.remove("members");
        long left = (out.remove("endAt").getAsLong() - System.currentTimeMillis()) / 1000;
        int status = i(g, "curOrderNum") >= i(info, "reqOrderNum") ? 3 : left <= 0 ? 4 : 1;
        out.addProperty("reqOrderNum", i(info, "reqOrderNum"));
        out.addProperty("status", status);
        out.addProperty("deadlineSeconds", status == 1 ? left : 0);
        out.add("itemInfo", info);
        return out;
    }

    static JsonArray page(List<JsonObject> rows, ShopServer.Req q) {
        int size = q.i("pageSize", 20);
        int from = (Math.max(q.i("page", 1), 1) - 1) * size;
        JsonArray out = new JsonArray();
        for (int k = from; k < Math.min(rows.size(), from + size); k++) out.add(rows.get(k));
        return out;
    }
}
