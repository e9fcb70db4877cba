package mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's state, in memory: named collections of JSON objects (the beans' field names) and
 * settings, loaded from every *.json file in the seed folder (system property mallserver.seed,
 * default stubs/server/seed). Each file is an object: an array value is a collection.
 */
public class Db {
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<String, JsonElement> settings = new HashMap<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    private long nextId;

    void load() {
        lists.clear();
        settings.clear();
        uploads.clear();
        nextId = 1000;
        File dir = new File(System.getProperty("mallserver.seed", "stubs/server/seed"));
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            throw new IllegalStateException("no seed folder at " + dir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File f : files) {
            try {
                JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    if (e.getValue().isJsonArray()) {
                        List<JsonObject> l = list(e.getKey());
                        for (JsonElement x : e.getValue().getAsJsonArray()) {
                            l.add(x.getAsJsonObject());
                        }
                    } else {
                        settings.put(e.getKey(), e.getValue());
                    }
                }
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /** A collection; created empty on first use. */
    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first object of a collection whose field equals value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonObject o : list(name)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The objects of a collection whose field equals value. */
    public List<JsonObject> all(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(name)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    public JsonElement setting(String key) {
        return settings.get(key);
    }

    /** A rule text setting as the rule endpoints answer it: {"rule": ...}. */
    public JsonObject rule(String key) {
        JsonObject r = new JsonObject();
        r.add("rule", setting(key));
        return r;
    }

    public String nextId() {
        return String.valueOf(++nextId);
    }

    /** PageListVO: one page (pageNum from 1, pageSize) under both list and rows, and the total. */
    public static JsonObject page(List<JsonObject> all, Req req) {
        int size = Math.max(1, req.intParam("pageSize", 10));
        int from = (Math.max(1, req.intParam("pageNum", 1)) - 1) * size;
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            items.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", items);
        page.add("rows", items);
        page.addProperty("total", all.size());
        return page;
    }

    /** A field as text; "" when the object or field is missing or null. */
    public static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A field as a number; 0 when it is missing or not a number. */
    public static double num(JsonObject o, String f) {
        try {
            return Double.parseDouble(str(o, f));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount as the app shows it, with two decimals. */
    public static String money(double v) {
        return String.format("%.2f", Math.round(v * 100) / 100.0);
    }

    public static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
