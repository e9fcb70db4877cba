package mallserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One request: its query, form fields or JSON body, the token header and an uploaded file. */
public class Req {
    private final MallServer server;
    private final Map<String, String> params = new HashMap<>();
    private JsonElement body;
    private final String token;
    private String fileName;
    private byte[] file;

    Req(MallServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.token = ex.getRequestHeaders().getFirst("token");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (type.startsWith("application/json") && !text.isEmpty()) {
            body = JsonParser.parseString(text);
            if (body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9));
        }
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Keeps the first part that carries a file name. */
    private void parseMultipart(byte[] raw, String boundary) {
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : s.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=\"")) {
                continue;
            }
            String h = part.substring(0, head);
            int f = h.indexOf("filename=\"") + 10;
            fileName = h.substring(f, h.indexOf('"', f));
            String content = part.substring(head + 4, part.length() - 2);
            file = content.getBytes(StandardCharsets.ISO_8859_1);
            return;
        }
    }

    /** A query, form or top-level JSON field, or null. */
    public String param(String name) {
        return params.get(name);
    }

    /** A field that must be there: its absence is answered with msg. */
    public String need(String name, String msg) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Fault(msg);
        }
        return v.trim();
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    public double doubleParam(String name, double def) {
        try {
            return Double.parseDouble(param(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The JSON body, or an empty object. */
    public JsonObject json() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    public JsonElement body() {
        return body;
    }

    public String token() {
        return token;
    }

    /** The signed-in user the token names; a missing or unknown token is answered with 501. */
    public JsonObject user() {
        JsonObject u = token == null ? null : server.db.find("users", "token", token);
        if (u == null) {
            throw new Fault(501, "登录已过期，请重新登录");
        }
        return u;
    }

    public String userCode() {
        return Db.str(user(), "userCode");
    }

    public String fileName() {
        return fileName;
    }

    public byte[] file() {
        return file;
    }
}
