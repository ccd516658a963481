/*
 * Stand-in for the app's backend server (not rebuilt: a small working replacement for local runs
 * and tests). Answers the client's POST calls at http://127.0.0.1:PORT/ + sub path (so the app's
 * base URL is "http://127.0.0.1:PORT/") with the JSON envelope {status, message, datas}.
 *
 * Adding routes from another file of package standin:
 *   - write a class with `static void register(StandInServer s)` that calls
 *     s.route("record/record_x_add.do", c -> ...) for each sub path, and call it from start();
 *   - a route gets a Call: c.userId() (the logged-in user, never null on ".do" paths, which need
 *     a valid _token or are answered with status -2), c.str/integer/decimal/time(name) (form
 *     field or JSON body field; missing and "" give null), c.store() (per-user tables);
 *   - it answers ok(datas), ok(datas).addProperty(...) for extra top-level fields, okId(row) for
 *     an add or edit, page(c, rows) for paged lists, or throws new Fail(message) (status 500,
 *     message toasted).
 * Times are kept as local "yyyy-MM-dd HH:mm:ss" strings in the rows and written out as ISO-8601
 * with offset, which the client's stock Gson reads as Timestamp.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {

    /** Handles one API sub path. */
    public interface Route {
        JsonObject handle(Call c) throws Exception;
    }

    /** A business failure: answered as status 500 with the message. */
    public static final class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    /** One uploaded file part of a multipart body. */
    public static final class Upload {
        public String fileName;
        public byte[] data;
    }

    static final Gson GSON = new Gson();
    static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern LOCAL_TIME = Pattern.compile("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d");

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Path uploadRoot;
    private final Store store = new Store();
    private volatile boolean log;

    private StandInServer(HttpServer http, Path uploadRoot) {
        this.http = http;
        this.uploadRoot = uploadRoot;
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with all routes registered. */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StandInServer s = new StandInServer(http, Files.createTempDirectory("standin-upload"));
            SysRoutes.register(s);
            UserRoutes.register(s);
            TurtleRoutes.register(s);
            NoteRoutes.register(s);
            RecordRoutes.register(s);
            StatisticRoutes.register(s);
            http.createContext("/", s::exchange);
            http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server could not start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        StandInServer s = start(port);
        s.log = true;
        System.out.println("Stand-in server listening on http://127.0.0.1:" + s.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        try (var walk = Files.walk(uploadRoot)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // temp files only
        }
    }

    /** Registers (or replaces) the handler of one sub path, e.g. "note/note_add.do". */
    public void route(String subPath, Route r) {
        routes.put(subPath, r);
    }

    public Store store() {
        return store;
    }

    Path uploadRoot() {
        return uploadRoot;
    }

    // ---- test hooks ----

    /** The last SMS code sent to phone for purpose (login, register, find_pwd, set_phone, phone, set_secret_pwd), or null. */
    public String lastCode(String phone, String purpose) {
        return store.lastCode(phone, purpose);
    }

    /** Makes sys/sys_app.po answer this version; by default there is none, so the client is up to date. */
    public void setLatestApp(int versionCode, String versionName, String url, String notes) {
        JsonObject app = new JsonObject();
        app.addProperty("id", "1");
        app.addProperty("apk_version_code", versionCode);
        app.addProperty("apk_version_name", versionName);
        app.addProperty("apk_url", url);
        app.addProperty("apk_auto_update", 0);
        app.addProperty("apk_description", notes);
        store.latestApp = app;
    }

    /** Adds one tracking step (shown in the order added) to parcel number, creating the parcel. */
    public void addParcelStep(String number, String expName, String status, String time) {
        store.addParcelStep(number, expName, status, time);
    }

    // ---- replies ----

    public static JsonObject ok(Object datas) {
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.addProperty("message", "");
        if (datas != null) {
            r.add("datas", datas instanceof JsonElement ? (JsonElement) datas : GSON.toJsonTree(datas));
        }
        return r;
    }

    /** Success with a message the client shows as a toast. */
    public static JsonObject okMsg(Object datas, String message) {
        JsonObject r = ok(datas);
        r.addProperty("message", message);
        return r;
    }

    public static JsonObject fail(int status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("message", message);
        return r;
    }

    /** The reply of an add or edit: datas = {"id": the row's id}. */
    public static JsonObject okId(JsonObject row) {
        JsonObject o = new JsonObject();
        o.add("id", row.get("id"));
        return ok(o);
    }

    /** One page of rows (page_current from 1, page_size default 10); page_total = number of rows. */
    public static JsonObject page(Call c, List<JsonObject> rows) {
        int page = Math.max(1, c.integer("page_current", 1));
        int size = c.integer("page_size", 10);
        if (size <= 0) {
            size = 10;
        }
        int from = Math.min(rows.size(), (page - 1) * size);
        JsonObject r = ok(GSON.toJsonTree(rows.subList(from, Math.min(rows.size(), from + size))));
        r.addProperty("page_current", page);
        r.addProperty("page_size", size);
        r.addProperty("page_total", rows.size());
        return r;
    }

    // ---- request ----

    /** One API request: its fields, its user and the store. */
    public final class Call {
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        JsonObject json = new JsonObject();
        String token, userId, baseUrl;

        /** The logged-in user's id; never null on ".do" routes. */
        public String userId() {
            return userId;
        }

        public String token() {
            return token;
        }

        public Store store() {
            return store;
        }

        /** "http://host:port/" as the client reached this server. */
        public String baseUrl() {
            return baseUrl;
        }

        public List<Upload> files() {
            return files;
        }

        /** A form field, else a JSON body field; missing and "" give null. */
        public String str(String name) {
            String v = params.get(name);
            if (blank(v)) {
                JsonElement e = json.get(name);
                v = e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return blank(v) ? null : v;
        }

        public Integer integer(String name) {
            String v = str(name);
            if (v == null) {
                return null;
            }
            try {
                return new BigDecimal(v.trim()).intValueExact();
            } catch (RuntimeException e) {
                throw new Fail("参数" + name + "不是整数");
            }
        }

        public int integer(String name, int def) {
            Integer v = integer(name);
            return v == null ? def : v;
        }

        public BigDecimal decimal(String name) {
            String v = str(name);
            if (v == null) {
                return null;
            }
            try {
                return new BigDecimal(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数" + name + "不是数字");
            }
        }

        /** A time field as local "yyyy-MM-dd HH:mm:ss"; the client sends that or "yyyy-MM-dd[ HH:mm]". */
        public String time(String name) {
            String v = str(name);
            if (v == null) {
                return null;
            }
            v = v.trim();
            String full = v.length() == 10 ? v + " 00:00:00" : v.length() == 16 ? v + ":00" : v;
            try {
                return LocalDateTime.parse(full, LOCAL).format(LOCAL);
            } catch (DateTimeParseException e) {
                throw new Fail("时间格式错误: " + name);
            }
        }

        /** A required field: Fail(message) when absent. */
        public String need(String name, String message) {
            String v = str(name);
            if (v == null) {
                throw new Fail(message);
            }
            return v;
        }
    }

    static boolean blank(String v) {
        return v == null || v.isEmpty();
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String sub = path.startsWith("/") ? path.substring(1) : path;
            byte[] body = ex.getRequestBody().readAllBytes();
            if (log) {
                System.out.println(ex.getRequestMethod() + " /" + sub + " " + new String(body, 0, Math.min(body.length, 300), StandardCharsets.UTF_8));
            }
            if (sub.endsWith(".do") || sub.endsWith(".po")) {
                api(ex, sub, body);
            } else {
                get(ex, sub);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String sub, byte[] body) throws IOException {
        Route r = routes.get(sub);
        JsonObject reply;
        if (r == null) {
            reply = fail(404, "接口不存在: " + sub);
        } else {
            Call c = parse(ex, body);
            synchronized (store) {
                c.userId = store.userOfToken(c.token);
                if (sub.endsWith(".do") && c.userId == null) {
                    reply = fail(-2, "登录已过期，请重新登录");
                } else {
                    try {
                        reply = r.handle(c);
                    } catch (Fail f) {
                        reply = fail(500, f.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                        reply = fail(500, "服务器错误: " + e);
                    }
                }
            }
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(outTimes(reply)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The request as the client sends it: fields in the query string and either a form, a JSON
     * body (application/json) or a multipart body (file uploads); the session token in "_token".
     */
    private Call parse(HttpExchange ex, byte[] body) {
        Call c = new Call();
        String host = ex.getRequestHeaders().getFirst("Host");
        c.baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
        c.token = ex.getRequestHeaders().getFirst("_token");
        form(ex.getRequestURI().getRawQuery(), c.params);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("(?i)^multipart/form-data;.*boundary=\"?([^\";]+)").matcher(type);
        if (type.toLowerCase().startsWith("application/json")) {
            c.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (boundary.find()) {
            multipart(body, boundary.group(1), c);
        } else {
            form(new String(body, StandardCharsets.UTF_8), c.params);
        }
        return c;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The parts of a multipart body: files into c.files, text fields into c.params. */
    private static void multipart(byte[] body, String boundary, Call c) {
        // ISO-8859-1 maps each byte to one char, so the parts are cut as text and turned back into bytes
        String[] parts = new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary));
        for (int i = 1; i < parts.length && !parts[i].startsWith("--"); i++) {
            int headEnd = parts[i].indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = new String(parts[i].substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String data = parts[i].substring(headEnd + 4);
            // the CRLF before the next delimiter belongs to the delimiter
            byte[] bytes = data.substring(0, data.length() - (data.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                Upload u = new Upload();
                u.fileName = fileName;
                u.data = bytes;
                c.files.add(u);
            } else if (name != null) {
                c.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** Rewrites stored local times (keys ending in _at or _date) to the output format, in a copy. */
    private static JsonElement outTimes(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(outTimes(x));
            }
            return a;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            JsonElement v = m.getValue();
            String k = m.getKey();
            if ((k.endsWith("_at") || k.endsWith("_date")) && v.isJsonPrimitive() && LOCAL_TIME.matcher(v.getAsString()).matches()) {
                LocalDateTime t = LocalDateTime.parse(v.getAsString(), LOCAL);
                o.add(k, new JsonPrimitive(t.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)));
            } else {
                o.add(k, outTimes(v));
            }
        }
        return o;
    }

    /** The GET pages by sub path: {title, text}. */
    private static final Map<String, String[]> PAGES = Map.of(
            "", new String[]{"关于我们", "本应用帮助养殖户记录种龟、配对、产蛋、出苗、买卖与支出，并查看统计。"},
            "user_agreement.html", new String[]{"用户协议", "使用本应用即表示您同意按照法律法规和本协议使用服务，妥善保管账号与密码。"},
            "privacy_policy.html", new String[]{"隐私政策", "我们只收集提供服务所需的手机号和您录入的养殖数据，不向第三方提供。"},
            "share.html", new String[]{"推荐给朋友", "一款记录养殖数据的小工具，欢迎下载使用。"});

    /** GET pages: about us, agreement, privacy policy, share landing page and uploaded files. */
    private void get(HttpExchange ex, String sub) throws IOException {
        String[] page = PAGES.get(sub);
        if (page != null) {
            String title = page[0], text = page[1];
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>" + text + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path file = uploadRoot.resolve(sub).normalize();
        if (sub.startsWith("upload/") && file.startsWith(uploadRoot) && Files.isRegularFile(file)) {
            String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
            send(ex, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
