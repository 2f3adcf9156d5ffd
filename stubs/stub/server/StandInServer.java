// Stand-in for the app's backend (the endpoints the app calls), for trying the app on this machine: state in memory, content from server-data.json.
package stub.server;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

/** Small in-memory HTTP server answering the app's /xgtv.php/v2/ API. */
public class StandInServer {
    private static final String PREFIX = "/xgtv.php/v2/";
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final HttpServer http;
    private JsonObject user;
    private final Map<Integer, JsonObject> history = new HashMap<>();

    private StandInServer(HttpServer http, JsonObject data) {
        this.http = http; this.data = data;
    }

    /** Binds 127.0.0.1 on port (0 = any free port) and starts serving. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer s = new StandInServer(http, loadData());
        http.createContext("/", s::handle);
        http.start();
        return s;
    }

    /** Base url, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() { http.stop(0); }

    /** Starts on port args[0] (default 8080) and prints the url. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private static JsonObject loadData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("server-data.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Paths.get("stubs/stub/server/server-data.json"));
            return new JsonParser().parse(text).getAsJsonObject();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply;
        try {
            String path = ex.getRequestURI().getPath();
            String api = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(api, query(ex.getRequestURI().getRawQuery()), body);
        } catch (RuntimeException e) {
            reply = reply(0, String.valueOf(e), null);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private synchronized JsonObject answer(String api, Map<String, String> q, String body) {
        switch (api) {
            case "app_config": case "nav": case "top_notice": case "version":
                return reply(1, "ok", data.get(api));
            case "login":
                for (JsonElement e : data.getAsJsonArray("users")) {
                    JsonObject u = e.getAsJsonObject();
                    if (u.get("user_name").getAsString().equals(q.get("account"))
                            && u.get("password").getAsString().equals(q.get("password"))) {
                        user = u;
                        return reply(1, "ok", publicUser());
                    }
                }
                return reply(0, "账号或密码错误", null);
            case "logout":
                user = null;
                return reply(1, "ok", "ok");
            case "user_info":
                return user != null ? reply(1, "ok", publicUser()) : reply(0, "未登录", null);
            case "sync_offline_history":
                if (user == null) return reply(0, "未登录", null);
                JsonObject req = new JsonParser().parse(body).getAsJsonObject();
                for (JsonElement e : req.getAsJsonArray("vod_history")) {
                    JsonObject row = e.getAsJsonObject();
                    history.put(row.get("vod_id").getAsInt(), row);
                }
                return reply(1, "ok", "ok");
            case "vod_history_list":
                int pg = Integer.parseInt(q.getOrDefault("pg", "1"));
                int limit = Integer.parseInt(q.getOrDefault("limit", "20"));
                List<JsonObject> rows = new ArrayList<>(history.values());
                rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("created_at").getAsLong()).reversed());
                JsonArray page = new JsonArray();
                for (int i = Math.max(0, (pg - 1) * limit); i < Math.min(rows.size(), pg * limit); i++) page.add(rows.get(i));
                return reply(1, "ok", page);
            case "vod_history_delete":
                history.remove(Integer.parseInt(q.get("id")));
                return reply(1, "ok", "ok");
            default:
                return reply(0, "unknown api", null);
        }
    }

    private JsonObject publicUser() {
        JsonObject u = user.deepCopy();
        u.remove("password");
        return u;
    }

    private JsonObject reply(int code, String msg, Object d) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", d instanceof JsonElement ? (JsonElement) d : gson.toJsonTree(d));
        return r;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
