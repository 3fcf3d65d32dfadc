package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.wd.gjxbuying.shopserver.ApiOrders.round;
import static com.wd.gjxbuying.shopserver.Store.i;
import static com.wd.gjxbuying.shopserver.Store.obj;
import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * Funds and team: balance, withdrawals to Alipay, fund records, the team a user invited (users who
 * logged in with the inviter's userHash; their invitees are the indirect team), team income and the Lucky Pinpin
 * items. The seed's "team" record holds the rules: rewards per member, commission rates on members' paid orders,
 * members per level and the invited helpers a withdrawal needs.
 */
final class ApiFunds {
    /** Fund record types, as the app's fund-list filter names them (0 lists all; the orders area uses 1, 4, 9). */
    static final int WITHDRAW = 3, TEAM_INCOME = 5;

    private ApiFunds() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // a user who logs in from a team invite (the inviter's userHash) joins that team, once
        for (String key : new String[]{"POST app/login", "GET app/wechat/login"}) {
            ShopServer.Handler login = r.get(key);
            r.put(key, q -> {
                JsonObject t = (JsonObject) login.handle(q);
                JsonObject u = st.find("users", "userHash", s(t, "userHash"));
                JsonObject inviter = q.p("userHash") == null ? null : st.find("users", "userHash", q.p("userHash"));
                if (inviter != null && inviter != u && !u.has("inviterId")) u.add("inviterId", inviter.get("userId"));
                return t;
            });
        }

        // balance and withdrawals: the payee account is kept; enough invited helpers are needed first (3002)
        r.put("GET app/user/finance/info", q -> obj("withdrawableAmount", q.me().get("balance")));
        r.put("GET app/me/earn/drawMoney/withDrawAccount", q -> {
            JsonObject u = helped(st, q.me());
            return obj("name", s(u, "realName"), "account", s(u, "alipayAccount"));
        });
        r.put("POST app/me/earn/drawMoney/add", q -> {
            JsonObject u = q.me();
            String name = q.p("userName");
            String account = q.p("accountNumber");
            if (name == null || name.isEmpty()) throw new ShopServer.Fail("400", "请填写真实姓名");
            if (account == null || account.isEmpty()) throw new ShopServer.Fail("400", "请填写提现支付宝账号");
            helped(st, u);
            double money = q.p("money") == null || q.p("money").isEmpty() ? 0 : Double.parseDouble(q.p("money"));
            if (money <= 0) throw new ShopServer.Fail("400", "请输入提现金额");
            if (money > u.get("balance").getAsDouble()) throw new ShopServer.Fail("400", "提现金额超出余额");
            u.addProperty("realName", name);
            u.addProperty("alipayAccount", account);
            fund(st, u, WITHDRAW, -money, "提现到支付宝").addProperty("account", account);
            return null;
        });

        // fund records (newest first) and one record's detail; a withdrawal stays submitted (0), others are done (2)
        r.put("GET app/user/finance/record/list", q -> {
            int type = q.i("type", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : st.list("funds")) {
                JsonObject f = e.getAsJsonObject();
                if (i(f, "userId") == i(q.me(), "userId") && (type == 0 || i(f, "type") == type)) {
                    double amount = f.get("amount").getAsDouble();
                    rows.add(0, obj("incomeId", f.get("fundId"), "icon", "", "title", f.get("title"),
                            "createTime", f.get("time"), "ieType", amount > 0 ? 1 : 2, "money", Math.abs(amount)));
                }
            }
            return obj("data", Api.page(rows, q));
        });
        r.put("GET app/me/earn/drawMoney/detail", q -> {
            JsonObject f = st.find("funds", "fundId", q.p("id"));
            if (f == null || i(f, "userId") != i(q.me(), "userId")) throw new ShopServer.Fail("400", "记录不存在");
            int status = i(f, "type") == WITHDRAW ? i(f, "status") : 2;
            return obj("money", Math.abs(f.get("amount").getAsDouble()), "type", status,
                    "account", f.has("account") ? s(f, "account") : "余额", "createTime", f.get("time"),
                    "successTime", status == 2 ? s(f, "time") : "");
        });

        // team income: members, their figures, the ranking, and moving what was earned to the balance
        r.put("GET app/user/team/stat", q -> {
            JsonObject u = q.me();
            List<JsonObject> direct = members(st, u, true);
            List<JsonObject> team = members(st, u, false);
            double directAmount = sum(direct, "divideAmount");
            double teamAmount = sum(team, "divideAmount");
            return obj("userName", u.get("userName"), "userHeadImg", u.get("userImg"), "userLevel", level(st, direct),
                    "userHash", u.get("userHash"), "directInviteNum", direct.size(), "teamInviteNum", team.size(),
                    "directAmount", directAmount, "teamAmount", teamAmount, "totalAmount", round(directAmount + teamAmount),
                    "withdrawableAmount", withdrawable(st, u), "shareUrl", s(rules(st), "shareUrl") + s(u, "userHash"));
        });
        r.put("POST app/user/team/withdraw", q -> {
            double amount = withdrawable(st, q.me());
            if (amount <= 0) throw new ShopServer.Fail("400", "暂无可提现的团队收益");
            fund(st, q.me(), TEAM_INCOME, amount, "团队收益转入余额");
            return null;
        });
        r.put("GET app/user/team/member/list", q ->
                obj("data", Api.page(members(st, q.me(), Boolean.parseBoolean(q.p("direct"))), q)));
        r.put("GET app/user/team/member/stat", q -> {
            List<JsonObject> rows = members(st, q.me(), Boolean.parseBoolean(q.p("direct")));
            return obj("bonusAmount", sum(rows, "bonusAmount"), "bonusNum", (int) sum(rows, "bonusNum"),
                    "divideAmount", sum(rows, "divideAmount"));
        });
        r.put("GET app/user/team/member/rank", q -> {
            List<JsonObject> rows = members(st, q.me(), true);
            rows.addAll(members(st, q.me(), false));
            rows.sort(Comparator.comparingDouble(m -> -m.get("divideAmount").getAsDouble()));
            return obj("data", Api.page(rows, q));
        });

        // Lucky Pinpin: the five items most people are grouping for in open groups, with their group settings
        r.put("GET app/activity/group/items", q -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : st.list("items")) items.add(e.getAsJsonObject());
            items.sort(Comparator.comparingInt(it -> -grouping(st, it)));
            JsonArray out = new JsonArray();
            for (JsonObject it : items.subList(0, Math.min(5, items.size()))) {
                JsonObject info = it.getAsJsonObject("activity").deepCopy();
                info.add("item", obj("itemId", it.get("itemId"), "name", it.get("name"), "headImg", it.get("headImg"),
                        "price", it.get("price"), "publish", true));
                out.add(info);
            }
            return out;
        });
    }

    private static JsonObject rules(Store st) {
        return st.db.getAsJsonObject("team");
    }

    /** The user, if enough invited friends helped; else 3002 with the helpers so far in errorData. */
    private static JsonObject helped(Store st, JsonObject u) {
        JsonArray helpers = new JsonArray();
        for (JsonObject m : members(st, u, true)) helpers.add(obj("name", m.get("userName"), "headImg", m.get("userHeadImg")));
        if (helpers.size() < i(rules(st), "withdrawHelpers")) {
            ShopServer.Fail f = new ShopServer.Fail("3002", "邀请" + i(rules(st), "withdrawHelpers") + "位好友助力后即可提现");
            f.extra.add("errorData", helpers);
            throw f;
        }
        return u;
    }

    /** Records a balance change of the user and applies it (as the orders area does); gives the record. */
    private static JsonObject fund(Store st, JsonObject u, int type, double amount, String title) {
        ApiOrders.fund(st, u, type, round(amount), title);
        return st.list("funds").get(st.list("funds").size() - 1).getAsJsonObject();
    }

    /**
     * The user's direct members (invited by the user) or team members (invited by a direct member), each with
     * their paid orders (bonusNum, bonusAmount) and what they earned the user (divideAmount: the member reward
     * plus the commission rate on bonusAmount).
     */
    private static List<JsonObject> members(Store st, JsonObject u, boolean direct) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject rules = rules(st);
        for (JsonElement e : st.list("users")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject inviter = m.has("inviterId") ? st.find("users", "userId", s(m, "inviterId")) : null;
            boolean in = inviter != null && i(inviter, direct ? "userId" : "inviterId") == i(u, "userId")
                    && (direct || inviter.has("inviterId"));
            if (!in) continue;
            int num = 0;
            double amount = 0;
            for (JsonElement o : st.list("orders")) {
                JsonObject order = o.getAsJsonObject();
                if (i(order, "userId") == i(m, "userId") && i(order, "payStatus") == 1) {
                    num++;
                    amount += order.get("amount").getAsDouble();
                }
            }
            String kind = direct ? "direct" : "team";
            double divide = rules.get(kind + "Reward").getAsDouble() + amount * rules.get(kind + "Rate").getAsDouble();
            out.add(obj("userName", m.get("userName"), "userHeadImg", m.get("userImg"),
                    "userLevel", level(st, members(st, m, true)), "createTime", m.get("createTime"),
                    "bonusNum", num, "bonusAmount", round(amount), "divideAmount", round(divide)));
        }
        return out;
    }

    private static int level(Store st, List<JsonObject> direct) {
        return 1 + direct.size() / i(rules(st), "levelStep");
    }

    /** Team income earned and not yet moved to the balance. */
    private static double withdrawable(Store st, JsonObject u) {
        double moved = 0;
        for (JsonElement e : st.list("funds")) {
            JsonObject f = e.getAsJsonObject();
            if (i(f, "userId") == i(u, "userId") && i(f, "type") == TEAM_INCOME) moved += f.get("amount").getAsDouble();
        }
        return round(sum(members(st, u, true), "divideAmount") + sum(members(st, u, false), "divideAmount") - moved);
    }

    /** The number of people in the item's open groups (neither full nor ended). */
    private static int grouping(Store st, JsonObject item) {
        int n = 0;
        for (JsonElement e : st.list("groupBuys")) {
            JsonObject g = e.getAsJsonObject();
            if (i(g, "itemId") == i(item, "itemId") && i(g, "curOrderNum") < i(item.getAsJsonObject("activity"), "reqOrderNum")
                    && g.get("endAt").getAsLong() > System.currentTimeMillis()) n += i(g, "curOrderNum");
        }
        return n;
    }

    private static double sum(List<JsonObject> rows, String key) {
        double total = 0;
        for (JsonObject m : rows) total += m.get(key).getAsDouble();
        return round(total);
    }
}
