// Stand-in for the app's backend server (OAuth token service and the rest/... API that
// packageModule/url/Urls.java names), which is not available here. One small HTTP server on this
// machine: it loads its seed data (OAuth client, accounts, articles, banners, agreement, app
// version, files) from backend/seed.json on the class path, keeps everything the app sends
// (accounts, tokens, SMS codes, uploaded files, profile changes) in memory and answers from it.
// Each instance has its own state. Error bodies stay under 64 bytes: the app reads them through
// okio's Buffer.toString(), which shows only the first 64 characters.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class BackendServer {
    private static final String DES_KEY = "Vr8k2Qz5";
    private static final long CODE_LIFETIME = 10 * 60 * 1000L;
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        String[] pairs = {"png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "gif", "image/gif",
                "mp4", "video/mp4", "mp3", "audio/mpeg", "pdf", "application/pdf",
                "apk", "application/vnd.android.package-archive"};
        for (int i = 0; i < pairs.length; i += 2) {
            TYPES.put(pairs[i], pairs[i + 1]);
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Random random = new Random();
    final JsonObject seed;
    /** account id -> Staff fields plus "md5" (password hash) */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** access token -> account id ("" for a client token) */
    final Map<String, String> accessTokens = new HashMap<>();
    /** refresh token -> account id */
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** phone|type -> SMS code */
    private final Map<String, SmsCode> codes = new LinkedHashMap<>();
    /** file id -> file */
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final JsonArray volunteers;
    final JsonArray reports;
    final JsonArray contacts;
    private JsonObject version;
    /** The routes of the app's other areas, each in its own class beside this one. */
    private final List<Area> areas = new ArrayList<>();

    /** One area's routes: the reply for a path of the area, or null when the path is not the area's. */
    interface Area {
        /** user: the account of the request's access_token, null when the token is unknown or a client token. */
        Reply route(String path, Map<String, String> p, List<StoredFile> parts, JsonObject user);
    }

    private static class SmsCode {
        String id, phone, code;
        long created;
        boolean validated;
    }

    static class StoredFile {
        String id, fileName, originalName;
        byte[] data;
    }

    static class Reply {
        int status;
        String type;
        byte[] body;
        String disposition;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("backend/seed.json");
        if (in == null) {
            throw new IOException("backend/seed.json not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("md5", md5(a.remove("password").getAsString()));
            accounts.put(a.get("id").getAsString(), a);
        }
        for (JsonElement e : seed.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            String name = f.get("fileName").getAsString();
            storeFile(f.get("id").getAsString(), name, name.substring(name.lastIndexOf('/') + 1),
                    Base64.getDecoder().decode(f.get("data").getAsString()));
        }
        volunteers = seed.getAsJsonArray("volunteers").deepCopy();
        reports = seed.getAsJsonArray("reports").deepCopy();
        contacts = seed.getAsJsonArray("contacts").deepCopy();
        version = seed.getAsJsonObject("version").deepCopy();
        areas.add(new ReportArea(this));
        areas.add(new MediationArea(this));
        areas.add(new VolunteerArea(this));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The newest SMS code made for this phone (any type), or null. */
    public synchronized String lastCode(String phone) {
        SmsCode last = null;
        for (SmsCode c : codes.values()) {
            if (c.phone.equals(phone) && (last == null || c.created >= last.created)) {
                last = c;
            }
        }
        return last == null ? null : last.code;
    }

    /** The stored account (Staff fields) with this phone or login name, or null. */
    public synchronized JsonObject account(String phone) {
        JsonObject a = findAccount(phone);
        return a == null ? null : staffJson(a);
    }

    /** Publishes a new app version; apk (may be null) becomes the file its download url names. */
    public synchronized void publishVersion(String name, String description, boolean mandatory, byte[] apk) {
        JsonObject v = new JsonObject();
        v.addProperty("version", name);
        v.addProperty("applicationCode", version.get("applicationCode").getAsString());
        v.addProperty("description", description);
        v.addProperty("isMandatory", mandatory);
        v.addProperty("url", apk == null ? "" : storeFile(newId(), "uploads/apk/app-" + name + ".apk",
                "app-" + name + ".apk", apk).id);
        version = v;
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    // ---- request handling ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // The raw text, not getRawPath(): a path starting with "//" would parse as a host.
            String target = ex.getRequestURI().toString();
            int query = target.indexOf('?');
            String path = (query < 0 ? target : target.substring(0, query)).replaceAll("/+", "/");
            path = URLDecoder.decode(path.replaceAll("^/|/$", "").replace("+", "%2B"), "UTF-8");
            System.out.println("[backend] " + ex.getRequestMethod() + " /" + path);
            Map<String, String> p = new HashMap<>();
            List<StoredFile> parts = new ArrayList<>();
            parseForm(query < 0 ? null : target.substring(query + 1), p);
            readBody(ex, p, parts);
            synchronized (this) {
                reply = route(path, p, parts, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, "500", "server error");
        }
        if (reply.disposition != null) {
            ex.getResponseHeaders().set("Content-Disposition", reply.disposition);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String path, Map<String, String> p, List<StoredFile> parts, String auth) {
        if (path.equals("oauth/token")) {
            return oauth(p, auth);
        }
        if (path.startsWith("rest/upload/previewImg/") || path.startsWith("rest/upload/download/")) {
            StoredFile f = findFile(path.substring(path.indexOf('/', "rest/upload/".length()) + 1));
            return f == null ? error(404, "404", "no such file") : fileReply(f, path.contains("/download/"));
        }
        switch (path) {
            case "rest/cms/append/article/banner":
                JsonObject banners = new JsonObject();
                banners.add("data", seed.getAsJsonArray("banners"));
                return json(banners);
            case "rest/cms/append/getArticle":
                return articles(p);
            case "rest/system/app/yonghxy":
                return json(seed.getAsJsonObject("agreement"));
            default:
                break;
        }
        if (path.startsWith("rest/cms/append/article/")) {
            JsonObject article = findArticle(path.substring("rest/cms/append/article/".length()));
            if (article != null) {
                return json(article);
            }
        }
        String owner = accessTokens.get(p.get("access_token"));
        switch (path) {
            case "rest/qunz/basic/login":
            case "rest/system/app/yanzhm":
            case "rest/system/app/validYZhM":
            case "rest/system/app/registStaff":
            case "rest/qunz/basic/resetpwd":
            case "rest/xtgl/banbenguanli/getVersion":
                if (owner == null) {
                    return badToken();
                }
                return clientCall(path, p);
            case "rest/system/app/putPwd":
            case "rest/upload":
            case "rest/case/client/mytj":
            case "rest/pazyz/client/getzyzid":
            case "rest/yjbj":
                JsonObject user = owner == null ? null : accounts.get(owner);
                if (user == null) {
                    return badToken();
                }
                return userCall(path, p, parts, user);
            default:
                break;
        }
        if (path.startsWith("rest/system/app/updateStaffInfo/")) {
            JsonObject user = owner == null ? null : accounts.get(owner);
            if (user == null) {
                return badToken();
            }
            return updateStaffInfo(path.substring("rest/system/app/updateStaffInfo/".length()), p, user);
        }
        JsonObject user = owner == null ? null : accounts.get(owner);
        for (Area area : areas) {
            Reply reply = area.route(path, p, parts, user);
            if (reply != null) {
                return reply;
            }
        }
        StoredFile f = findFile(path);
        if (f != null && f.fileName.equals(path)) {
            return fileReply(f, false);
        }
        return error(404, "404", "not found");
    }

    private Reply oauth(Map<String, String> p, String auth) {
        JsonObject client = seed.getAsJsonObject("client");
        String expected = "Basic " + Base64.getEncoder().encodeToString((client.get("id").getAsString()
                + ":" + client.get("secret").getAsString()).getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(auth)) {
            return oauthError(401, "unauthorized");
        }
        String grant = String.valueOf(p.get("grant_type"));
        String accountId;
        String refresh = null;
        if (grant.equals("client_credentials")) {
            accountId = "";
        } else if (grant.equals("password")) {
            JsonObject a = findAccount(p.get("username"));
            if (a == null || p.get("password") == null || !a.get("md5").getAsString().equals(md5(p.get("password")))) {
                return oauthError(400, "invalid_grant");
            }
            accountId = a.get("id").getAsString();
            refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, accountId);
        } else if (grant.equals("refresh_token")) {
            refresh = p.get("refresh_token");
            accountId = refresh == null ? null : refreshTokens.get(refresh);
            if (accountId == null || !accounts.containsKey(accountId)) {
                return oauthError(400, "invalid_grant");
            }
        } else {
            return oauthError(400, "unsupported_grant_type");
        }
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, accountId);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        if (refresh != null) {
            o.addProperty("refresh_token", refresh);
        }
        o.addProperty("expires_in", 43199);
        o.addProperty("scope", p.containsKey("scope") ? p.get("scope") : "view");
        return json(o);
    }

    /** Calls that need any token the server issued (client or user). */
    private Reply clientCall(String path, Map<String, String> p) {
        switch (path) {
            case "rest/qunz/basic/login": {
                JsonObject a = findAccount(p.get("loginName"));
                if (a == null || !a.get("md5").getAsString().equals(p.get("password"))) {
                    return error(400, "1001", "wrong name or password");
                }
                VolunteerArea.checkInOfToday(this, a);
                return json(staffJson(a));
            }
            case "rest/system/app/yanzhm": {
                String phone = des(p.get("shoujh"));
                String type = String.valueOf(p.get("type"));
                if (phone == null || !phone.matches("1\\d{10}")) {
                    return code("1003", "bad phone format");
                }
                if (type.equals("1") && findAccount(phone) != null) {
                    return code("1001", "phone registered");
                }
                if (!type.equals("1") && findAccount(phone) == null) {
                    return code("1002", "phone not registered");
                }
                SmsCode c = new SmsCode();
                c.id = newId();
                c.phone = phone;
                c.code = String.format("%06d", random.nextInt(1000000));
                c.created = System.currentTimeMillis();
                codes.put(phone + "|" + type, c);
                // The code only goes to standard output and to lastCode; no text message reaches
                // the phone, as it would from the real service.
                System.out.println("SMS code for " + phone + ": " + c.code);
                JsonObject o = new JsonObject();
                o.addProperty("code", "1000");
                o.addProperty("yanzhid", c.id);
                return json(o);
            }
            case "rest/system/app/validYZhM": {
                SmsCode c = codes.get(des(p.get("shoujh")) + "|" + p.get("type"));
                String given = des(p.get("yanzhm"));
                if (c == null || !c.code.equals(given)) {
                    return code("1001", "wrong code");
                }
                if (System.currentTimeMillis() - c.created > CODE_LIFETIME) {
                    return code("1002", "code expired");
                }
                c.validated = true;
                JsonObject o = new JsonObject();
                o.addProperty("code", "1000");
                o.addProperty("yanzhid", c.id);
                return json(o);
            }
            case "rest/system/app/registStaff": {
                String phone = des(p.get("mobile"));
                String password = p.get("password");
                if (phone == null || password == null || !password.matches("[0-9a-f]{32}")) {
                    return code("1003", "bad request");
                }
                if (findAccount(phone) != null) {
                    return code("1003", "phone registered");
                }
                String key = phone + "|1";
                Reply invalid = checkValidated(codes.get(key), des(p.get("yanzhm")));
                if (invalid != null) {
                    return invalid;
                }
                codes.remove(key);
                JsonObject a = seed.getAsJsonObject("accountDefaults").deepCopy();
                String id = newId();
                a.addProperty("id", id);
                a.addProperty("loginName", phone);
                a.addProperty("mobile", phone);
                a.addProperty("name", String.valueOf(p.containsKey("name") ? p.get("name") : ""));
                a.addProperty("sex", String.valueOf(p.containsKey("sexCode") ? p.get("sexCode") : ""));
                a.addProperty("md5", password);
                accounts.put(id, a);
                JsonObject o = new JsonObject();
                o.addProperty("code", "1000");
                o.addProperty("loginName", phone);
                o.addProperty("id", id);
                return json(o);
            }
            case "rest/qunz/basic/resetpwd": {
                String phone = des(p.get("shoujh"));
                JsonObject a = findAccount(des(p.get("loginName")));
                String password = p.get("password");
                if (a == null || phone == null || !phone.equals(a.get("mobile").getAsString())
                        || password == null || !password.matches("[0-9a-f]{32}")) {
                    return code("1003", "no such account");
                }
                String key = phone + "|2";
                SmsCode c = codes.get(key);
                Reply invalid = checkValidated(c, c == null ? null : c.code);
                if (invalid != null) {
                    return invalid;
                }
                codes.remove(key);
                a.addProperty("md5", password);
                return code("1000", "ok");
            }
            default: // rest/xtgl/banbenguanli/getVersion
                return json(version);
        }
    }

    /** null when the code was given, validated and is still fresh; else the 1001/1002 reply. */
    private Reply checkValidated(SmsCode c, String given) {
        if (c == null || !c.validated || !c.code.equals(given)) {
            return code("1001", "code not validated");
        }
        if (System.currentTimeMillis() - c.created > CODE_LIFETIME) {
            return code("1002", "code expired");
        }
        return null;
    }

    /** Calls that need a user token; user is the token's account. */
    private Reply userCall(String path, Map<String, String> p, List<StoredFile> parts, JsonObject user) {
        String userId = user.get("id").getAsString();
        switch (path) {
            case "rest/system/app/putPwd": {
                String staffId = p.get("clientStaffId");
                if (staffId != null && !staffId.isEmpty() && !staffId.equals(userId)) {
                    return code("1001", "not your account");
                }
                if (!user.get("md5").getAsString().equals(p.get("prePassword"))) {
                    return code("1002", "old password wrong");
                }
                String password = p.get("password");
                if (password == null || !password.matches("[0-9a-f]{32}")) {
                    return code("1003", "bad password");
                }
                user.addProperty("md5", password);
                return code("1000", "ok");
            }
            case "rest/upload": {
                if (parts.isEmpty()) {
                    return error(400, "1001", "no file");
                }
                String folder = String.valueOf(p.containsKey("folder") ? p.get("folder") : "uploads")
                        .replaceAll("/+", "/").replaceAll("^/|/$", "");
                StoredFile first = null;
                for (StoredFile part : parts) {
                    String name = part.originalName;
                    String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
                    String id = newId();
                    StoredFile f = storeFile(id, (folder.isEmpty() ? "" : folder + "/") + id + ext, name, part.data);
                    if (first == null) {
                        first = f;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", first.id);
                o.addProperty("fileName", first.fileName);
                o.addProperty("originalName", first.originalName);
                o.addProperty("size", first.data.length);
                return json(o);
            }
            case "rest/case/client/mytj": {
                String staffId = p.containsKey("staffid") ? p.get("staffid") : userId;
                int mine = 0, done = 0, doing = 0;
                for (JsonElement e : reports) {
                    JsonObject r = e.getAsJsonObject();
                    if (staffId.equals(str(r, "staffId"))) {
                        mine++;
                        if ("done".equals(str(r, "state"))) {
                            done++;
                        } else if ("doing".equals(str(r, "state"))) {
                            doing++;
                        }
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("mine", mine);
                o.addProperty("yibj", done);
                o.addProperty("zhengzbl", doing);
                return json(o);
            }
            case "rest/pazyz/client/getzyzid": {
                String staffId = p.containsKey("staffid") ? p.get("staffid") : userId;
                JsonObject o = new JsonObject();
                o.addProperty("id", "");
                o.addProperty("result", "no");
                o.addProperty("zhuangt", "");
                for (JsonElement e : volunteers) {
                    JsonObject v = e.getAsJsonObject();
                    if (staffId.equals(str(v, "staffId"))) {
                        o.addProperty("id", str(v, "id"));
                        o.addProperty("result", "yes");
                        o.addProperty("zhuangt", str(v, "zhuangt"));
                    }
                }
                return json(o);
            }
            default: { // rest/yjbj: the staff's emergency contacts, one page
                String staffId = p.containsKey("clientStaffId") ? p.get("clientStaffId") : userId;
                JsonArray mine = new JsonArray();
                for (JsonElement e : contacts) {
                    if (staffId.equals(str(e.getAsJsonObject(), "staffId"))) {
                        mine.add(e);
                    }
                }
                return json(page(mine, p));
            }
        }
    }

    private Reply updateStaffInfo(String id, Map<String, String> p, JsonObject user) {
        if (!id.equals(user.get("id").getAsString())) {
            return code("1001", "not your account");
        }
        StoredFile head = null;
        if (p.containsKey("attchId")) {
            head = files.get(p.get("attchId"));
            if (head == null) {
                return code("1001", "no such file");
            }
        }
        if (p.containsKey("sexCode")) {
            user.addProperty("sex", p.get("sexCode"));
        }
        if (p.containsKey("name")) {
            user.addProperty("name", p.get("name"));
        } else if (p.containsKey("nickname")) {
            user.addProperty("name", p.get("nickname"));
        }
        if (head != null) {
            user.addProperty("head", head.fileName);
        }
        return code("1000", "ok");
    }

    private Reply articles(Map<String, String> p) {
        String classId = String.valueOf(p.get("parentArticleClassId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            if (classId.equals(str(e.getAsJsonObject(), "classId"))) {
                list.add(articleJson(e.getAsJsonObject()));
            }
        }
        list.sort((a, b) -> str(b, "issueTime").compareTo(str(a, "issueTime")));
        JsonArray ordered = new JsonArray();
        for (JsonObject a : list) {
            ordered.add(a);
        }
        return json(page(ordered, p));
    }

    /** {"total": n, "data": [the requested page]} from page (1-based) and pageSize. */
    static JsonObject page(JsonArray all, Map<String, String> p) {
        int page = Math.max(1, toInt(p.get("page"), 1));
        int size = Math.max(1, toInt(p.get("pageSize"), 10));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            data.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("data", data);
        return o;
    }

    JsonObject findArticle(String id) {
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
                return articleJson(e.getAsJsonObject());
            }
        }
        return null;
    }

    static JsonObject articleJson(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "title", "content", "issueTime", "thumbnail"}) {
            o.addProperty(key, str(a, key));
        }
        return o;
    }

    // ---- store helpers ----

    JsonObject findAccount(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        for (JsonObject a : accounts.values()) {
            if (name.equals(str(a, "loginName")) || name.equals(str(a, "mobile"))) {
                return a;
            }
        }
        return null;
    }

    static JsonObject staffJson(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("md5");
        return o;
    }

    StoredFile storeFile(String id, String fileName, String originalName, byte[] data) {
        StoredFile f = new StoredFile();
        f.id = id;
        f.fileName = fileName;
        f.originalName = originalName;
        f.data = data;
        files.put(id, f);
        return f;
    }

    /** By id, by stored path, or by the stored path's last segment. */
    StoredFile findFile(String key) {
        if (files.containsKey(key)) {
            return files.get(key);
        }
        for (StoredFile f : files.values()) {
            if (f.fileName.equals(key) || f.fileName.endsWith("/" + key)) {
                return f;
            }
        }
        return null;
    }

    String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- replies ----

    static Reply json(JsonElement o) {
        return new Reply(200, "application/json;charset=UTF-8", new Gson().toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    static Reply code(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return json(o);
    }

    static Reply error(int status, String code, String msg) {
        Reply r = code(code, msg);
        r.status = status;
        return r;
    }

    private static Reply oauthError(int status, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        Reply r = json(o);
        r.status = status;
        return r;
    }

    static Reply badToken() {
        return oauthError(401, "invalid_token");
    }

    static Reply fileReply(StoredFile f, boolean download) {
        String name = f.fileName.toLowerCase();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = TYPES.containsKey(ext) ? TYPES.get(ext) : "application/octet-stream";
        Reply r = new Reply(200, type, f.data);
        if (download) {
            r.disposition = "attachment; filename=\"" + f.fileName.substring(f.fileName.lastIndexOf('/') + 1) + "\"";
        }
        return r;
    }

    // ---- parsing ----

    private static void readBody(HttpExchange ex, Map<String, String> p, List<StoredFile> parts) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
        }
        byte[] body = buffer.toByteArray();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        } else if (type.startsWith("multipart/form-data")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) {
                parseMultipart(body, m.group(1), p, parts);
            }
        } else if (type.startsWith("application/json")) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        }
    }

    private static void parseForm(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> p, List<StoredFile> parts) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                StoredFile part = new StoredFile();
                part.originalName = fileName;
                part.data = content;
                parts.add(part);
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        Matcher m = Pattern.compile(";\\s*" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    // ---- the app's DES and MD5 schemes ----

    /** DES/ECB/PKCS5Padding with DesUtil's key, Base64 in, UTF-8 out; null when it does not decrypt. */
    static String des(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.US_ASCII))));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
