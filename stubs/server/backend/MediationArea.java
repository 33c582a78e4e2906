// Part of the backend stand-in (see BackendServer): the routes of mediation, event cases, favourites and video (tiaojieModule, shijiananliModule, collegeModule, xuelianggongchengModule, othermodule).
// Real-name verification; mediation applications (dispute types, area codes, organisations and
// mediators from the seed, the application as sent with its parties, evidence and chosen
// mediator, withdrawal, progress, online sessions and their check, mediation record, signing of a
// document); the consultant's questions and answers; event-case articles; favourites. Seed data:
// the "mediationArea" key of seed.json (it also holds one application, filed by 王五 against 张三,
// with an online session and an agreement to sign).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class MediationArea implements BackendServer.Area {
    /** stateCode -> state name; below 31 the applicant may still withdraw. */
    private static final String SUBMITTED = "10", WITHDRAWN = "11", MEDIATING = "31", ENDED = "40";
    private static final String[] PARTY_KEYS = {"xingM", "xingB", "shenFZhH", "shouJH", "minZ", "shiFFR",
            "zhuZh", "zhiY", "danWMCh", "danWDZh", "zhiW"};

    private final BackendServer server;
    private final JsonObject seed;
    private final JsonArray applications;
    /** Where the next batch of the consultant's questions starts. */
    private int questionBatch;

    MediationArea(BackendServer server) {
        this.server = server;
        seed = server.seed.getAsJsonObject("mediationArea");
        applications = seed.getAsJsonArray("applications").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            String name = f.get("fileName").getAsString();
            server.storeFile(f.get("id").getAsString(), name, name.substring(name.lastIndexOf('/') + 1),
                    Base64.getDecoder().decode(f.get("data").getAsString()));
        }
    }

    @Override
    public BackendServer.Reply route(String path, Map<String, String> p, List<BackendServer.StoredFile> parts, JsonObject user) {
        switch (path) {
            case "rest/cms/append/article/dxal":
                return cases(p);
            case "rest/mdtj/app/jflx":
                return list("data", seed.getAsJsonArray("disputeTypes"));
            case "rest/mdjfzxtj/zxzx/getWenT":
                return questions();
            default:
                break;
        }
        if (path.startsWith("rest/mdjfzxtj/zxzx/getDaAn")) {
            return answer(path.substring("rest/mdjfzxtj/zxzx/getDaAn".length()).replace("/", ""));
        }
        if (!path.startsWith("rest/mdtj/app") && !path.startsWith("rest/zaixtjsh/")
                && !path.equals("rest/qunz/basic/shimrzh") && !path.startsWith("rest/shouc/list/")) {
            return null;
        }
        if (user == null) {
            return BackendServer.badToken();
        }
        switch (path) {
            case "rest/qunz/basic/shimrzh":
                return verify(p, user);
            case "rest/shouc/list/2":
                return favourites(user);
            case "rest/mdtj/app/getcode":
                return areaCode(p);
            case "rest/mdtj/app/tjzz":
                return centres(p);
            case "rest/mdtj/app/tjys":
                return mediators(p.get("id"));
            case "rest/mdtj/app/tjy/detail":
                return mediator(p.get("id"));
            case "rest/mdtj/app/jfsqCheck":
                for (JsonElement e : applications) {
                    JsonObject a = e.getAsJsonObject();
                    String state = BackendServer.str(a, "stateCode");
                    if (id(user).equals(BackendServer.str(a, "chuangJRId")) && !state.equals(WITHDRAWN) && !state.equals(ENDED)) {
                        return BackendServer.code("1001", "您还有未结束的调解");
                    }
                }
                return BackendServer.code("1000", "ok");
            case "rest/mdtj/app/postTJShQ":
                return submit(p, user);
            case "rest/mdtj/app":
                return mine(p, user);
            default:
                break;
        }
        if (path.equals("rest/zaixtjsh/rtmToken")) {
            JsonObject o = new JsonObject();
            o.addProperty("rtmToken", server.newId());
            return BackendServer.json(o);
        }
        if (path.equals("rest/mdtj/app/zxtjs")) {
            for (JsonElement e : applications) {
                JsonObject a = e.getAsJsonObject();
                JsonObject session = openSession(a);
                if (session != null && role(a, user) != null) {
                    JsonObject o = new JsonObject();
                    o.addProperty("code", "1");
                    o.addProperty("tjsId", BackendServer.str(session, "id"));
                    o.addProperty("mdjfId", BackendServer.str(a, "id"));
                    return BackendServer.json(o);
                }
            }
            return BackendServer.code("0", "no session");
        }
        if (path.equals("rest/zaixtjsh/check")) {
            return check(p.get("tjshId"), user);
        }
        // The rest concern one application, named by id (or domainId), which the user must be a party of.
        JsonObject a = find(path.equals("rest/mdtj/app/signConfirm") ? p.get("domainId") : p.get("id"));
        if (a == null || role(a, user) == null) {
            return BackendServer.error(404, "404", "no such application");
        }
        switch (path) {
            case "rest/mdtj/app/tjsq/detail":
                return BackendServer.json(detail(a));
            case "rest/mdtj/app/mdjf/detail": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : a.getAsJsonArray("progress")) {
                    JsonObject row = e.getAsJsonObject().deepCopy();
                    row.addProperty("mdjfId", BackendServer.str(a, "id"));
                    rows.add(row);
                }
                return list("data", rows);
            }
            case "rest/mdtj/app/cheXShQ":
                if (!id(user).equals(BackendServer.str(a, "chuangJRId")) || !SUBMITTED.equals(BackendServer.str(a, "stateCode"))) {
                    return BackendServer.code("1001", "当前状态不能撤回");
                }
                setState(a, WITHDRAWN, "已撤回");
                a.getAsJsonArray("progress").add(progress(20, "申请已撤回"));
                return BackendServer.code("1000", "撤回成功");
            case "rest/mdtj/app/tjjl/jl": {
                JsonObject o = new JsonObject();
                o.addProperty("tjbl", BackendServer.str(a, "tjbl"));
                return BackendServer.json(o);
            }
            case "rest/mdtj/app/signConfirm":
                return sign(a, p, user);
            default:
                return BackendServer.error(404, "404", "not found");
        }
    }

    // ---- real-name verification ----

    private BackendServer.Reply verify(Map<String, String> p, JsonObject user) {
        String name = String.valueOf(p.get("xingm")).trim();
        String idNumber = String.valueOf(p.get("shenfzh")).trim().toUpperCase(Locale.ROOT);
        if (name.isEmpty() || name.equals("null")) {
            return BackendServer.code("1001", "姓名不能为空");
        }
        if (!validIdNumber(idNumber)) {
            return BackendServer.code("1002", "身份证号码有误");
        }
        user.addProperty("isShiMRZh", "1");
        user.addProperty("shenfzh", idNumber);
        if (BackendServer.str(user, "name").isEmpty()) {
            user.addProperty("name", name);
        }
        return BackendServer.code("1000", "认证成功");
    }

    /** 18 characters, a real date of birth and the ISO 7064 check character. */
    static boolean validIdNumber(String s) {
        if (!s.matches("\\d{17}[0-9X]")) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        f.setLenient(false);
        try {
            f.parse(s.substring(6, 14));
        } catch (Exception e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == s.charAt(17);
    }

    // ---- seed lists ----

    private BackendServer.Reply areaCode(Map<String, String> p) {
        double lat, lng;
        try {
            lat = Double.parseDouble(p.get("lat"));
            lng = Double.parseDouble(p.get("lng"));
        } catch (Exception e) {
            return BackendServer.code("1001", "bad position");
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            JsonObject area = e.getAsJsonObject();
            double d = Math.pow(area.get("lat").getAsDouble() - lat, 2) + Math.pow(area.get("lng").getAsDouble() - lng, 2);
            if (d < best) {
                best = d;
                nearest = area;
            }
        }
        // farther than about 50 km from every area: outside the served region
        if (nearest == null || best > 0.25) {
            return BackendServer.code("1001", "not in a served area");
        }
        return BackendServer.code("1000", BackendServer.str(nearest, "code"));
    }

    private BackendServer.Reply centres(Map<String, String> p) {
        String code = given(p.get("climecode"));
        String name = given(p.get("zzname"));
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("centres")) {
            JsonObject c = e.getAsJsonObject();
            if ((code.isEmpty() || code.equals(BackendServer.str(c, "climecode")))
                    && (name.isEmpty() || BackendServer.str(c, "zuzhqch").contains(name))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "zuzhqch", "tongxdzh"}) {
                    o.addProperty(key, BackendServer.str(c, key));
                }
                found.add(o);
            }
        }
        return BackendServer.json(BackendServer.page(found, p));
    }

    private BackendServer.Reply mediators(String centreId) {
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("mediators")) {
            JsonObject m = e.getAsJsonObject();
            if (BackendServer.str(m, "centreId").equals(centreId)) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "name", "pingF", "tiaoJSh", "zhuanC"}) {
                    o.addProperty(key, BackendServer.str(m, key));
                }
                found.add(o);
            }
        }
        return BackendServer.json(found);
    }

    private BackendServer.Reply mediator(String id) {
        JsonObject m = findIn(seed.getAsJsonArray("mediators"), id);
        if (m == null) {
            return BackendServer.error(404, "404", "no such mediator");
        }
        JsonObject o = new JsonObject();
        o.addProperty("tjy", BackendServer.str(m, "name"));
        o.addProperty("anjsh", BackendServer.str(m, "tiaoJSh"));
        o.addProperty("chgsh", BackendServer.str(m, "chgsh"));
        o.addProperty("dianh", BackendServer.str(m, "dianh"));
        o.addProperty("zzh", BackendServer.str(m, "zzh"));
        return BackendServer.json(o);
    }

    private BackendServer.Reply questions() {
        JsonArray all = seed.getAsJsonArray("questions");
        JsonArray batch = new JsonArray();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            JsonObject q = all.get((questionBatch + i) % all.size()).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", BackendServer.str(q, "id"));
            o.addProperty("went", BackendServer.str(q, "went"));
            batch.add(o);
        }
        questionBatch = (questionBatch + 3) % Math.max(1, all.size());
        return list("data", batch);
    }

    /** The answer to a listed question; with no (or an unknown) id, the reply for a question typed in. */
    private BackendServer.Reply answer(String id) {
        JsonObject q = findIn(seed.getAsJsonArray("questions"), id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("wenT", q == null ? "" : BackendServer.str(q, "went"));
        o.addProperty("daA", q == null ? BackendServer.str(seed, "otherAnswer") : BackendServer.str(q, "daA"));
        return BackendServer.json(o);
    }

    private BackendServer.Reply cases(Map<String, String> p) {
        String type = given(p.get("type"));
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cases")) {
            JsonObject c = e.getAsJsonObject();
            if (type.isEmpty() || type.equals(BackendServer.str(c, "type"))) {
                found.add(BackendServer.articleJson(c));
            }
        }
        return BackendServer.json(BackendServer.page(found, p));
    }

    private BackendServer.Reply favourites(JsonObject user) {
        JsonArray found = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("favourites")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject article = BackendServer.str(f, "staffId").equals(id(user))
                    ? server.findArticle(BackendServer.str(f, "articleId")) : null;
            if (article != null) {
                article.add("issuetime", article.remove("issueTime"));
                found.add(article);
            }
        }
        return list("data", found);
    }

    // ---- applications ----

    private BackendServer.Reply submit(Map<String, String> p, JsonObject user) {
        JsonArray parties;
        try {
            parties = new JsonParser().parse(String.valueOf(p.get("dangShRJSONArray"))).getAsJsonArray();
        } catch (Exception e) {
            return BackendServer.code("1001", "当事人信息有误");
        }
        JsonArray kept = new JsonArray();
        int applicants = 0, respondents = 0;
        for (JsonElement e : parties) {
            JsonObject in = e.getAsJsonObject();
            String side = BackendServer.str(in, "dangShRShFId");
            applicants += side.equals("1") ? 1 : 0;
            respondents += side.equals("2") ? 1 : 0;
            JsonObject party = new JsonObject();
            party.addProperty("id", server.newId());
            party.addProperty("dangShRShFId", side);
            for (String key : PARTY_KEYS) {
                party.addProperty(key, BackendServer.str(in, key));
            }
            kept.add(party);
        }
        if (applicants == 0 || respondents == 0) {
            return BackendServer.code("1001", "请添加申请人和被申请人");
        }
        JsonObject a = new JsonObject();
        String now = now();
        a.addProperty("id", server.newId());
        a.addProperty("maoDJFBH", "MDJF" + now.substring(0, 8) + String.format("%03d", applications.size() + 1));
        a.addProperty("chuangJRId", id(user));
        a.addProperty("chuangJR", BackendServer.str(user, "name"));
        a.addProperty("chuangJShJ", now);
        a.add("parties", kept);
        for (String key : new String[]{"maoDJFLX", "jiuFJYMSh", "diaoJSQ", "lat", "lng", "diZh"}) {
            a.addProperty(key, given(p.get(key)));
        }
        a.addProperty("climecode", given(p.get("climecode")));
        JsonArray attachments = new JsonArray();
        for (String fileId : given(p.get("attachmentId")).split(",")) {
            if (server.files.containsKey(fileId)) {
                attachments.add(fileId);
            }
        }
        a.add("attachments", attachments);
        a.addProperty("tiaoJZZhId", given(p.get("tiaoJZZhId")));
        a.addProperty("tiaoJYId", given(p.get("tiaoJYId")));
        a.add("sessions", new JsonArray());
        a.add("progress", new JsonArray());
        setState(a, SUBMITTED, "待受理");
        a.getAsJsonArray("progress").add(progress(0, "您的调解申请已提交，等待调解组织受理"));
        JsonObject chosen = findIn(seed.getAsJsonArray("mediators"), BackendServer.str(a, "tiaoJYId"));
        if (chosen != null) {
            JsonObject row = progress(7, "您已预约调解员" + BackendServer.str(chosen, "name"));
            row.addProperty("tjyId", BackendServer.str(chosen, "id"));
            a.getAsJsonArray("progress").add(row);
        }
        applications.add(a);
        return BackendServer.code("1000", "提交成功");
    }

    /** The user's applications (filed by the user or naming the user's phone as a party), newest first. */
    private BackendServer.Reply mine(Map<String, String> p, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (int i = applications.size() - 1; i >= 0; i--) {
            JsonObject a = applications.get(i).getAsJsonObject();
            if (role(a, user) == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "maoDJFBH", "chuangJRId"}) {
                o.addProperty(key, BackendServer.str(a, key));
            }
            o.addProperty("shenQChJShJ", BackendServer.str(a, "chuangJShJ"));
            o.addProperty("jiuFZhT", BackendServer.str(a, "state"));
            o.addProperty("jiuFZhTCode", BackendServer.str(a, "stateCode"));
            o.add("maoDJFLXEntity", disputeType(BackendServer.str(a, "maoDJFLX")));
            o.addProperty("shQShQR", names(a, "1"));
            o.addProperty("beiShQShQR", names(a, "2"));
            rows.add(o);
        }
        return BackendServer.json(BackendServer.page(rows, p));
    }

    private JsonObject detail(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "maoDJFBH", "chuangJShJ", "chuangJR", "jiuFJYMSh", "diaoJSQ", "lat", "lng", "climecode"}) {
            o.addProperty(key, BackendServer.str(a, key));
        }
        o.addProperty("maoDJFLX", BackendServer.str(disputeType(BackendServer.str(a, "maoDJFLX")), "name"));
        o.addProperty("shenQR", names(a, "1"));
        o.addProperty("beishenQR", names(a, "2"));
        JsonObject clime = new JsonObject();
        clime.addProperty("climecode", BackendServer.str(a, "climecode"));
        clime.addProperty("xxmc", BackendServer.str(a, "diZh"));
        o.add("clime", clime);
        JsonArray applicants = new JsonArray(), respondents = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("parties")) {
            JsonObject party = e.getAsJsonObject().deepCopy();
            String side = BackendServer.str(party, "dangShRShFId");
            JsonObject kind = new JsonObject();
            kind.addProperty("id", side);
            kind.addProperty("code", side);
            kind.addProperty("mingCh", side.equals("1") ? "申请人" : "被申请人");
            party.add("dangShRShF", kind);
            (side.equals("1") ? applicants : respondents).add(party);
        }
        o.add("shenQRs", applicants);
        o.add("beiShenQRs", respondents);
        JsonArray evidence = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("attachments")) {
            BackendServer.StoredFile f = server.files.get(e.getAsString());
            if (f != null) {
                JsonObject z = new JsonObject();
                z.addProperty("id", f.id);
                z.addProperty("fileName", f.fileName);
                z.addProperty("attachName", f.originalName);
                z.addProperty("size", String.valueOf(f.data.length));
                evidence.add(z);
            }
        }
        o.add("zmcl", evidence);
        JsonObject mediator = findIn(seed.getAsJsonArray("mediators"), BackendServer.str(a, "tiaoJYId"));
        if (mediator != null && MEDIATING.equals(BackendServer.str(a, "stateCode"))) {
            o.addProperty("tjyName", BackendServer.str(mediator, "name"));
        }
        return o;
    }

    // ---- online sessions and signing ----

    private BackendServer.Reply check(String sessionId, JsonObject user) {
        for (JsonElement e : applications) {
            JsonObject a = e.getAsJsonObject();
            JsonObject session = findIn(a.getAsJsonArray("sessions"), sessionId);
            if (session == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            if (role(a, user) == null) {
                o.addProperty("code", "1001");
                o.addProperty("reason", "您不是本次调解的当事人");
            } else if (openSession(a) != session) {
                o.addProperty("code", "1002");
                o.addProperty("reason", "本次调解已结束");
            } else {
                o.addProperty("code", "1000");
                o.addProperty("uid", 10000 + (id(user).hashCode() & 0xffff));
                o.addProperty("rtcToken", server.newId());
                o.addProperty("tjshzht", BackendServer.str(session, "zhuangt"));
                JsonObject roles = new JsonObject();
                for (JsonObject account : server.accounts.values()) {
                    String role = role(a, account);
                    if (role != null) {
                        JsonObject r = new JsonObject();
                        r.addProperty("shenFName", role);
                        roles.add(id(account), r);
                    }
                }
                JsonObject r = new JsonObject();
                r.addProperty("shenFName", "调解员");
                roles.add(BackendServer.str(a, "tiaoJYId"), r);
                o.add("tjshInfo", roles);
            }
            return BackendServer.json(o);
        }
        return BackendServer.json(reason("1003", "没有此调解"));
    }

    private BackendServer.Reply sign(JsonObject a, Map<String, String> p, JsonObject user) {
        String suffix = "/" + BackendServer.str(a, "id") + "/" + p.get("leiX");
        if (!server.files.containsKey(String.valueOf(p.get("fuJ")))) {
            return BackendServer.code("1001", "签名文件不存在");
        }
        for (JsonElement e : a.getAsJsonArray("progress")) {
            JsonObject row = e.getAsJsonObject();
            if (BackendServer.str(row, "pdfUrl").endsWith(suffix) && "1".equals(BackendServer.str(row, "confirmed"))) {
                row.addProperty("confirmed", "2");
                row.addProperty("signature", p.get("fuJ"));
                a.getAsJsonArray("progress").add(progress(12, BackendServer.str(user, "name") + "已签名确认"));
                return BackendServer.code("1000", "签名成功");
            }
        }
        return BackendServer.code("1002", "没有待签名的文书");
    }

    // ---- helpers ----

    /** 申请人 / 被申请人 when the account filed the application or is named in it by phone, else null. */
    private static String role(JsonObject a, JsonObject account) {
        String phone = BackendServer.str(account, "mobile");
        for (JsonElement e : a.getAsJsonArray("parties")) {
            JsonObject party = e.getAsJsonObject();
            if (!phone.isEmpty() && phone.equals(BackendServer.str(party, "shouJH"))) {
                return "1".equals(BackendServer.str(party, "dangShRShFId")) ? "申请人" : "被申请人";
            }
        }
        return id(account).equals(BackendServer.str(a, "chuangJRId")) ? "申请人" : null;
    }

    private static JsonObject openSession(JsonObject a) {
        if (!MEDIATING.equals(BackendServer.str(a, "stateCode"))) {
            return null;
        }
        for (JsonElement e : a.getAsJsonArray("sessions")) {
            JsonObject s = e.getAsJsonObject();
            if ("0".equals(BackendServer.str(s, "tjfs")) && !"ended".equals(BackendServer.str(s, "end"))) {
                return s;
            }
        }
        return null;
    }

    private static String names(JsonObject a, String side) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : a.getAsJsonArray("parties")) {
            JsonObject party = e.getAsJsonObject();
            if (side.equals(BackendServer.str(party, "dangShRShFId"))) {
                sb.append(sb.length() == 0 ? "" : "、").append(BackendServer.str(party, "xingM"));
            }
        }
        return sb.toString();
    }

    private JsonObject disputeType(String id) {
        JsonObject t = findIn(seed.getAsJsonArray("disputeTypes"), id);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", t == null ? "" : BackendServer.str(t, "name"));
        return o;
    }

    private JsonObject find(String id) {
        return findIn(applications, id);
    }

    private static JsonObject findIn(JsonArray array, String id) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().has("id") && BackendServer.str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void setState(JsonObject a, String code, String name) {
        a.addProperty("stateCode", code);
        a.addProperty("state", name);
    }

    private static JsonObject progress(int code, String text) {
        JsonObject row = new JsonObject();
        row.addProperty("jfczCode", code);
        row.addProperty("xx", text);
        row.addProperty("chuangJShJ", now());
        return row;
    }

    private static JsonObject reason(String code, String reason) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("reason", reason);
        return o;
    }

    private static BackendServer.Reply list(String key, JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add(key, rows);
        return BackendServer.json(o);
    }

    private static String id(JsonObject account) {
        return BackendServer.str(account, "id");
    }

    /** The app sends an unset value as "null". */
    private static String given(String value) {
        return value == null || value.equals("null") ? "" : value.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date());
    }
}
