package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shop server's in-memory data: the seed's lists (items with their SKUs and group-buy
 * settings, tags, banners, nav entries, group-buys, wheel prizes, the winners feed, the version
 * record) plus what requests add (users, tokens, SMS codes, behaviour records), and small JSON
 * helpers.
 */
final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject db;
    /** The last code sent to each number. */
    final Map<String, String> outbox = new ConcurrentHashMap<>();
    /** Codes not used yet, by number; a login uses its code up. */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    /** The server's own address (its base URL), against which the seed's relative links resolve. */
    String baseUrl;

    Store() {
        try (Reader in = new InputStreamReader(ShopServer.class.getClassLoader().getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)) {
            db = ShopServer.GSON.fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Seed group-buys give their age, so they are as fresh on every start.
        long start = System.currentTimeMillis();
        for (JsonElement e : list("groupBuys")) {
            JsonObject g = e.getAsJsonObject();
            long created = start - g.remove("ageMinutes").getAsLong() * 60_000L;
            g.addProperty("createTime", time(created));
            g.addProperty("endTime", time(created + 24 * 3_600_000L));
            g.addProperty("endAt", created + 24 * 3_600_000L);
        }
    }

    /** The named list, created empty on first use. */
    JsonArray list(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) db.add(name, a = new JsonArray());
        return a;
    }

    /** The first record of the list whose key has the value, or null. */
    JsonObject find(String list, String key, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Makes a 6-digit code for the number, logs it and keeps it in the outbox. */
    void sendCode(String mobile) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        outbox.put(mobile, code);
        codes.put(mobile, code);
        System.out.println("[shop-server] SMS to " + mobile + " code " + code);
    }

    /** Logs in the user whose key has the value (creating it) and gives a new token (Login_Bean). */
    JsonObject login(String key, String value, String userName) {
        JsonObject u = find("users", key, value);
        if (u == null) {
            u = obj("userId", list("users").size() + 1, key, value, "userName", userName, "userImg", "",
                    "userHash", hex(8), "createTime", time(System.currentTimeMillis()),
                    "balance", db.get("newUserBalance"));
            list("users").add(u);
        }
        String token = hex(16);
        tokens.put(token, u);
        return obj("TOKEN", token, "userHash", u.get("userHash"));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : ShopServer.GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static int i(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    static String s(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }
}
