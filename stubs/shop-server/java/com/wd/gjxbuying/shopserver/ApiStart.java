package com.wd.gjxbuying.shopserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.wd.gjxbuying.shopserver.Store.s;

/**
 * The start's endpoints: the update package of the version record that app/init offers.
 */
final class ApiStart {
    private ApiStart() {
    }

    static void register(Map<String, ShopServer.Handler> r, Store st) {
        // the update package: only the version on offer can be had
        r.put("GET app/download", q -> {
            JsonObject v = st.db.getAsJsonObject("appVersion");
            if (v == null || !s(v, "version").equals(q.p("version"))) throw new ShopServer.Fail("404", "安装包不存在");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("assets/version.json"));
                zip.write(v.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    /** The version record as app/init gives it: its download link resolved against the server's own address. */
    static JsonObject version(Store st) {
        JsonObject v = st.db.getAsJsonObject("appVersion");
        if (v == null) return null;
        v = v.deepCopy();
        v.addProperty("downloadUrl", st.baseUrl + s(v, "downloadUrl"));
        return v;
    }
}
