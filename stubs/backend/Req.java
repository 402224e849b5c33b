// Stands in for the app's backend (www.server.example): one request as the route handlers see it.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Req {

    private final String fullPath;
    private final HttpExchange ex;
    private final Store store;
    private final JsonObject body;
    private final Map<String, String> fields = new HashMap<>();
    private Map<String, String> pathVars = Map.of();

    private Req(String fullPath, HttpExchange ex, Store store, JsonObject body) {
        this.fullPath = fullPath;
        this.ex = ex;
        this.store = store;
        this.body = body;
    }

    static Req read(HttpExchange ex, Store store) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        JsonObject json = new JsonObject();
        Req req;
        if (text.startsWith("{")) {
            json = JsonParser.parseString(text).getAsJsonObject();
            req = new Req(path, ex, store, json);
        } else {
            req = new Req(path, ex, store, json);
            req.decodeForm(text);
        }
        req.decodeForm(ex.getRequestURI().getRawQuery());
        return req;
    }

    private void decodeForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            fields.putIfAbsent(key, value);
        }
    }

    String fullPath() {
        return fullPath;
    }

    void setPathVars(Map<String, String> vars) {
        pathVars = vars;
    }

    public String path(String name) {
        return pathVars.get(name);
    }

    public String param(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return fields.get(name);
    }

    public JsonObject body() {
        return body;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public Store store() {
        return store;
    }

    public Store.User user() {
        String token = header("token");
        if (token == null || token.isEmpty()) token = path("token");
        return token == null ? null : store.user(token);
    }
}
