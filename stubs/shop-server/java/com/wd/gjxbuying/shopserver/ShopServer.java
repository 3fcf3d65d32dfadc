package com.wd.gjxbuying.shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop backend, which can't be had: serves the app's endpoints over HTTP on
 * loopback at the address of the app's base URL setting, answering from one in-memory
 * {@link Store} seeded by seed.json. Tests and the launcher start it once per JVM.
 */
public final class ShopServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Computes the data of a success answer from the store and the request, or throws Fail. */
    interface Handler {
        Object handle(Req q);
    }

    /** A refused request: the non-200 status and the message the app shows. */
    static final class Fail extends RuntimeException {
        final String status;
        /** Further fields of the answer beside status and msg (e.g. errorData). */
        final JsonObject extra = new JsonObject();

        Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One request: query and body values by name, and the user its x-auth-token names. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final JsonObject user;

        Req(JsonObject user) {
            this.user = user;
        }

        String p(String name) {
            return params.get(name);
        }

        int i(String name, int def) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new Fail("400", name + "参数错误");
            }
        }

        /** The logged-in user; without a valid token the app's relogin status 3001. */
        JsonObject me() {
            if (user == null) throw new Fail("3001", "请先登录");
            return user;
        }
    }

    private static ShopServer instance;

    final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final String basePath;

    private ShopServer(String baseUrl) throws Exception {
        URI uri = URI.create(baseUrl);
        basePath = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        Api.register(routes, store);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(uri.getHost()),
                uri.getPort() < 0 ? 80 : uri.getPort()), 0);
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        // The dispatcher thread inherits daemon status from the thread that starts the server.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        System.out.println("[shop-server] listening on " + baseUrl);
    }

    /** Starts the server at the host:port of baseUrl on the first call; later calls return it. */
    public static synchronized ShopServer ensureStarted(String baseUrl) {
        if (instance == null) {
            try {
                instance = new ShopServer(baseUrl);
            } catch (Exception e) {
                throw new IllegalStateException("shop server could not start at " + baseUrl, e);
            }
        }
        return instance;
    }

    /** The last SMS code sent to the number, or null if none was sent. */
    public String lastSmsCode(String mobile) {
        return store.outbox.get(mobile);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith(basePath) ? path.substring(basePath.length()) : path.substring(1);
        String key = ex.getRequestMethod() + " " + path;
        JsonObject out = new JsonObject();
        int code = 200;
        try {
            Handler h = routes.get(key);
            if (h == null) {
                code = 404;
                throw new Fail("404", "no endpoint " + key);
            }
            Req q = new Req(store.userByToken(ex.getRequestHeaders().getFirst("x-auth-token")));
            parse(ex.getRequestURI().getRawQuery(), q);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : GSON.fromJson(body, JsonObject.class).entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        q.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else if (type != null && type.contains("form-urlencoded")) {
                parse(body, q);
            } else if (type != null && type.startsWith("multipart/")) {
                q.params.put("multipart", body);
            }
            Object data = h.handle(q);
            out.addProperty("status", "200");
            out.addProperty("msg", "成功");
            if (data != null) out.add("data", GSON.toJsonTree(data));
        } catch (Fail f) {
            out.addProperty("status", f.status);
            out.addProperty("msg", f.getMessage());
            f.extra.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out.addProperty("status", "500");
            out.addProperty("msg", String.valueOf(e));
        }
        System.out.println("[shop-server] " + key + " -> " + out.get("status").getAsString());
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void parse(String raw, Req q) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            q.params.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
