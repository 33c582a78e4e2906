// Part of the backend stand-in (see BackendServer): the routes of volunteers, points and feedback (zhiyuanzheModule, JiFenModule, usermodule).
// Its seed data is seed.json's "volunteerArea" (dictionaries, regions, tasks, badges, activities, organisations,
// temporary tasks, points, shop, FAQ); registered volunteers go in the shared "volunteers" array. It keeps what the
// app sends (applications, activities, sign-ups, favourites, comments, check-ins, organisations and memberships,
// policy-publicity records, temporary-task records, points, messages) and answers from it. Times are kept as
// yyyyMMddHHmmss. No screen of the app reviews anything: approve() stands in for the review office (tests call it).
// The daily check-in holds for the day (tests move the day on with nextDay()).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class VolunteerArea implements BackendServer.Area {
    private static final Map<BackendServer, VolunteerArea> AREAS = new WeakHashMap<>();
    private static final List<String> PATHS = Arrays.asList("rest/pazyz/client/getzd", "rest/pazyz/client/shenq",
            "rest/wggl/rkzf/xxcj/getSubClime", "rest/qunz/client/renw/getRenWList", "rest/qunz/client/renw/lvZhTJ",
            "rest/qzhfw/pazyz/chengh/chenghlist", "rest/qzhfw/pazyz/chengh/peiDXZh", "rest/pazyz/client/zhiyzhxx",
            "rest/pazyz/client/zd/hdlb", "rest/pazyz/client/chuangjhd", "rest/pazyz/client/huodlist",
            "rest/pazyz/client/shouclist", "rest/pazyz/client/huoddetail", "rest/pazyz/client/baomlist",
            "rest/pazyz/client/pingllist", "rest/pazyz/client/mypl", "rest/pazyz/client/huodpl",
            "rest/pazyz/client/huodshc", "rest/pazyz/client/huodbm", "rest/pazyz/client/qiand",
            "rest/pazyz/client/suozzz", "rest/pazyz/client/zuzhilist", "rest/pazyz/client/zuzhdetail",
            "rest/pazyz/client/jiarzzh", "rest/pazyz/client/tuichzz", "rest/pazyz/client/zuzhrylist",
            "rest/pazyz/client/zuzhhdlist", "rest/pazyz/client/chuangjzzh", "rest/zhengcxc", "rest/zhengcxc/applist",
            "rest/qzhfw/lsrw/applist", "rest/qzhfw/lsrw/appDetail", "rest/qzhfw/lsrw/jl", "rest/jifen/client/jifshu",
            "rest/qzqd", "rest/jifshch/getKDHSP", "rest/jifshch/getShPLX", "rest/mess/liuygl/addliuy",
            "rest/mess/liuygl/getliuy");
    private static final int[] REGION_LEVELS = {2, 4, 6, 9, 12};

    private final BackendServer server;
    private final JsonObject area;
    /** The day of the daily check-in; a test moves it on with nextDay. */
    private Clock clock = Clock.systemDefaultZone();
    /** account id -> the day of its last daily check-in */
    private final Map<String, LocalDate> checkIns = new HashMap<>();

    VolunteerArea(BackendServer server) {
        this.server = server;
        area = server.seed.getAsJsonObject("volunteerArea").deepCopy();
        for (JsonElement e : list("files")) {
            JsonObject f = e.getAsJsonObject();
            String name = f.get("fileName").getAsString();
            server.storeFile(f.get("id").getAsString(), name, name.substring(name.lastIndexOf('/') + 1),
                    java.util.Base64.getDecoder().decode(f.get("data").getAsString()));
        }
        synchronized (AREAS) {
            AREAS.put(server, this);
        }
    }

    // ---- for tests: what no screen of the app does ----

    /** The review office passes this account's volunteer application and its pending requests to join organisations. */
    public static boolean approve(BackendServer server, String phone) {
        synchronized (server) {
            VolunteerArea area = of(server);
            JsonObject account = server.findAccount(phone);
            JsonObject v = account == null ? null : area.volunteerOf(account);
            if (v == null) {
                return false;
            }
            v.addProperty("zhuangt", "1");
            for (JsonElement e : area.list("members")) {
                if (v.get("id").getAsString().equals(str(e, "zyzid"))) {
                    e.getAsJsonObject().addProperty("zhuangt", "1");
                }
            }
            return true;
        }
    }

    /** A copy of what the stand-in keeps under this key of the area ("activities", "records", ...; "volunteers"). */
    public static JsonArray stored(BackendServer server, String key) {
        synchronized (server) {
            return key.equals("volunteers") ? server.volunteers.deepCopy() : of(server).list(key).deepCopy();
        }
    }

    /** The next day comes: the daily check-in opens again. */
    public static void nextDay(BackendServer server) {
        synchronized (server) {
            VolunteerArea area = of(server);
            area.clock = Clock.offset(area.clock, Duration.ofDays(1));
        }
    }

    private static VolunteerArea of(BackendServer server) {
        synchronized (AREAS) {
            return AREAS.get(server);
        }
    }

    // ---- routes ----

    @Override
    public BackendServer.Reply route(String path, Map<String, String> p, List<BackendServer.StoredFile> parts, JsonObject user) {
        if (path.equals("rest/jifshch/appList")) { // the mall's goods are public (requestNotToken)
            return BackendServer.json(BackendServer.page(goods(p.get("climecode"), p.get("fenl"), -1), p));
        }
        if (path.startsWith("rest/cms/append/article/")) { // the public FAQ (公开意见建议) and its articles
            return faq(path.substring("rest/cms/append/article/".length()), p);
        }
        boolean mine = PATHS.contains(path) || path.startsWith("rest/zhengcxc/") || path.startsWith("rest/jifshch/spgl/app/");
        if (!mine) {
            return null;
        }
        if (user == null) {
            return BackendServer.badToken();
        }
        String userId = user.get("id").getAsString();
        switch (path) {
            case "rest/pazyz/client/getzd":
                return BackendServer.json(area.get("dict"));
            case "rest/wggl/rkzf/xxcj/getSubClime":
                return subRegions(p.get("climeCode"));
            case "rest/pazyz/client/shenq":
                return apply(p, user);
            case "rest/jifen/client/jifshu":
                return BackendServer.json(points(userId));
            case "rest/qzqd":
                return checkIn(user);
            case "rest/jifshch/getKDHSP":
                return BackendServer.json(BackendServer.page(goods(p.get("climecode"), null,
                        points(userId).get("youXJF").getAsInt()), p));
            case "rest/jifshch/getShPLX": {
                JsonArray types = new JsonArray();
                for (JsonElement e : list("shopTypes")) {
                    if (inRegion(str(e, "climecode"), p.get("climecode"))) {
                        types.add(e);
                    }
                }
                return data(types);
            }
            case "rest/mess/liuygl/addliuy":
                return addMessage(p, userId);
            case "rest/mess/liuygl/getliuy": {
                JsonArray mine2 = new JsonArray();
                for (JsonElement e : list("messages")) {
                    if (userId.equals(str(e, "staffId"))) {
                        mine2.add(e);
                    }
                }
                return BackendServer.json(BackendServer.page(newestFirst(mine2), p));
            }
            case "rest/zhengcxc":
                return saveRecord(null, p, userId);
            case "rest/zhengcxc/applist": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("records")) {
                    if (userId.equals(str(e, "staffId"))) {
                        rows.add(recordJson(e.getAsJsonObject()));
                    }
                }
                return BackendServer.json(BackendServer.page(newestFirst(rows), p));
            }
            case "rest/qzhfw/lsrw/applist":
                return tempTasks(p, user);
            case "rest/qzhfw/lsrw/appDetail":
                return tempTaskDetail(p, userId);
            case "rest/qzhfw/lsrw/jl":
                return finishTempTask(p, user);
            default:
                break;
        }
        if (path.startsWith("rest/zhengcxc/")) {
            JsonObject record = find("records", path.substring("rest/zhengcxc/".length()));
            if (record == null || !userId.equals(str(record, "staffId"))) {
                return BackendServer.error(404, "404", "no such record");
            }
            return "PUT".equals(p.get("_method")) ? saveRecord(record, p, userId) : BackendServer.json(recordJson(record));
        }
        if (path.startsWith("rest/jifshch/spgl/app/")) {
            JsonObject g = find("goods", path.substring("rest/jifshch/spgl/app/".length()));
            return g == null ? BackendServer.error(404, "404", "no such goods") : BackendServer.json(goodsJson(g));
        }
        return volunteerRoute(path, p, user);
    }

    /** The paths that need the account's approved volunteer (its id comes as zyzid, zhiYZhId or id). */
    private BackendServer.Reply volunteerRoute(String path, Map<String, String> p, JsonObject user) {
        JsonObject v = volunteerOf(user);
        String given = p.containsKey("zyzid") ? p.get("zyzid") : p.containsKey("zhiYZhId") ? p.get("zhiYZhId") : p.get("id");
        boolean forAll = path.equals("rest/pazyz/client/zd/hdlb") || path.equals("rest/pazyz/client/zuzhilist")
                || path.equals("rest/pazyz/client/huodlist")
                || path.equals("rest/pazyz/client/pingllist") || path.equals("rest/pazyz/client/baomlist")
                || path.equals("rest/pazyz/client/zuzhrylist") || path.equals("rest/pazyz/client/zuzhhdlist");
        if (!forAll && (v == null || !"1".equals(str(v, "zhuangt")) || !str(v, "id").equals(given))) {
            return BackendServer.error(403, "403", "not your volunteer id");
        }
        String vid = v == null ? "" : str(v, "id");
        switch (path) {
            case "rest/qunz/client/renw/getRenWList": {
                JsonObject o = new JsonObject();
                o.add("cgrw", list("tasks"));
                return BackendServer.json(o);
            }
            case "rest/qunz/client/renw/lvZhTJ":
                return resumption(user);
            case "rest/qzhfw/pazyz/chengh/chenghlist":
                return badges(v);
            case "rest/qzhfw/pazyz/chengh/peiDXZh": {
                JsonObject badge = find("badges", p.get("chengHId"));
                if (badge == null || earned(badge, v) < badge.get("renwcsh").getAsInt()) {
                    return BackendServer.code("1001", "尚未获得该称号");
                }
                v.addProperty("chengHId", str(badge, "id"));
                return BackendServer.code("1000", "佩戴成功");
            }
            case "rest/pazyz/client/zhiyzhxx": {
                JsonObject o = new JsonObject();
                o.addProperty("id", vid);
                o.addProperty("xingM", str(v, "xingM"));
                o.addProperty("xingB", "1".equals(str(v, "xingB")) ? "男" : "2".equals(str(v, "xingB")) ? "女" : "");
                o.addProperty("shenHZhT", str(v, "zhuangt"));
                return BackendServer.json(o);
            }
            case "rest/pazyz/client/zd/hdlb": {
                JsonObject o = new JsonObject();
                o.add("huodlb", list("categories"));
                return BackendServer.json(o);
            }
            case "rest/pazyz/client/chuangjhd":
                return createActivity(p, user, vid);
            case "rest/pazyz/client/huodlist": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("activities")) {
                    if (matches(e.getAsJsonObject(), p.get("searchCondition"))) {
                        rows.add(activityRow(e.getAsJsonObject()));
                    }
                }
                return BackendServer.json(BackendServer.page(newestFirst(rows), p));
            }
            case "rest/pazyz/client/shouclist": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("favourites")) {
                    JsonObject a = find("activities", str(e, "huoDId"));
                    if (vid.equals(str(e, "zhiYZhId")) && a != null) {
                        rows.add(activityRow(a));
                    }
                }
                return BackendServer.json(BackendServer.page(rows, p));
            }
            case "rest/pazyz/client/huoddetail": {
                JsonObject a = find("activities", p.get("hdid"));
                return a == null ? BackendServer.error(404, "404", "no such activity") : BackendServer.json(activityDetail(a, vid));
            }
            case "rest/pazyz/client/baomlist": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("signups")) {
                    JsonObject who = volunteer(str(e, "zhiYZhId"));
                    if (str(e, "huoDId").equals(p.get("huoDId")) && who != null) {
                        rows.add(person(who));
                    }
                }
                return BackendServer.json(BackendServer.page(rows, p));
            }
            case "rest/pazyz/client/pingllist":
            case "rest/pazyz/client/mypl": {
                boolean own = path.endsWith("mypl");
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("comments")) {
                    if (own ? vid.equals(str(e, "zhiYZhId")) : str(e, "huoDID").equals(p.get("huoDId"))) {
                        rows.add(commentJson(e.getAsJsonObject()));
                    }
                }
                return BackendServer.json(BackendServer.page(newestFirst(rows), p));
            }
            case "rest/pazyz/client/huodpl":
                return comment(p, vid);
            case "rest/pazyz/client/huodshc":
                return favourite(p, vid);
            case "rest/pazyz/client/huodbm":
                return signUp(p, vid);
            case "rest/pazyz/client/qiand":
                return checkInAtActivity(p, vid);
            case "rest/pazyz/client/suozzz": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("members")) {
                    JsonObject org = find("organisations", str(e, "zzid"));
                    if (vid.equals(str(e, "zyzid")) && "1".equals(str(e, "zhuangt")) && org != null
                            && matches(e.getAsJsonObject(), p.get("searchCondition"))) {
                        rows.add(orgJson(org));
                    }
                }
                return BackendServer.json(BackendServer.page(rows, p));
            }
            case "rest/pazyz/client/zuzhilist": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("organisations")) {
                    rows.add(orgJson(e.getAsJsonObject()));
                }
                return BackendServer.json(BackendServer.page(rows, p));
            }
            case "rest/pazyz/client/zuzhdetail": {
                JsonObject org = find("organisations", p.get("zzid"));
                if (org == null) {
                    return BackendServer.error(404, "404", "no such organisation");
                }
                JsonObject o = orgJson(org);
                JsonObject m = membership(str(org, "id"), vid);
                o.addProperty("jiaRZhT", m == null ? "0" : "1".equals(str(m, "zhuangt")) ? "1" : "2");
                return BackendServer.json(o);
            }
            case "rest/pazyz/client/jiarzzh": {
                if (find("organisations", p.get("zzid")) == null || membership(p.get("zzid"), vid) != null) {
                    return BackendServer.code("1001", "已申请或已加入该组织");
                }
                JsonObject m = new JsonObject();
                m.addProperty("zzid", p.get("zzid"));
                m.addProperty("zyzid", vid);
                m.addProperty("zhuangt", "2");
                m.addProperty("shiFGLY", "0");
                list("members").add(m);
                return BackendServer.code("1000", "已申请");
            }
            case "rest/pazyz/client/tuichzz": {
                JsonObject m = membership(p.get("zzid"), vid);
                if (m == null || !"1".equals(str(m, "zhuangt"))) {
                    return BackendServer.code("1001", "您不是该组织成员");
                }
                list("members").remove(m);
                return BackendServer.code("1000", "已退出");
            }
            case "rest/pazyz/client/zuzhrylist": {
                JsonArray rows = new JsonArray();
                String state = p.containsKey("zhuangt") ? p.get("zhuangt") : "1";
                for (JsonElement e : list("members")) {
                    JsonObject who = volunteer(str(e, "zyzid"));
                    if (str(e, "zzid").equals(p.get("zzid")) && state.equals(str(e, "zhuangt")) && who != null) {
                        rows.add(person(who));
                    }
                }
                return BackendServer.json(BackendServer.page(rows, p));
            }
            case "rest/pazyz/client/zuzhhdlist": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : list("activities")) {
                    JsonObject a = e.getAsJsonObject();
                    if (str(a, "suoShZZhId").equals(p.get("zzid"))) {
                        JsonObject o = new JsonObject();
                        for (String key : new String[]{"id", "huoDBT", "weiZh", "chuangJShJ"}) {
                            o.addProperty(key, str(a, key));
                        }
                        o.addProperty("baoMCnt", count("signups", "huoDId", str(a, "id")));
                        o.add("attachArr", attachments(a.getAsJsonArray("attachArr")));
                        rows.add(o);
                    }
                }
                return BackendServer.json(BackendServer.page(newestFirst(rows), p));
            }
            default: // rest/pazyz/client/chuangjzzh
                return createOrganisation(p, vid);
        }
    }

    // ---- volunteers ----

    private BackendServer.Reply apply(Map<String, String> p, JsonObject user) {
        String userId = user.get("id").getAsString();
        if (p.containsKey("staffId") && !userId.equals(p.get("staffId"))) {
            return BackendServer.code("1001", "not your account");
        }
        JsonObject old = volunteerOf(user);
        if (old != null && !"2".equals(str(old, "zhuangt"))) {
            return BackendServer.code("1001", "您已提交过志愿者申请");
        }
        for (String key : new String[]{"xingM", "xingB", "lianXDH", "shenFZhH", "jiGuan", "juZhQH", "zhuanCh", "aiH"}) {
            if (str(p, key).isEmpty()) {
                return BackendServer.code("1001", key + " missing");
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("id", old == null ? server.newId() : str(old, "id"));
        v.addProperty("staffId", userId);
        v.addProperty("zhuangt", "0");
        for (String key : new String[]{"xingM", "xingB", "zhuanCh", "aiH", "lianXDH", "shenFZhH", "xueL", "zhengZhMM",
                "zhiY", "hangY", "youX", "jiGuan", "juZhQH", "xiangXDZh"}) {
            v.addProperty(key, str(p, key));
        }
        v.addProperty("chuangJShJ", now());
        if (old != null) {
            server.volunteers.remove(old);
        }
        server.volunteers.add(v);
        return BackendServer.code("1000", "ok");
    }

    /** The account's volunteer record (any state), or null. */
    private JsonObject volunteerOf(JsonObject user) {
        for (JsonElement e : server.volunteers) {
            if (str(user, "id").equals(str(e, "staffId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject volunteer(String id) {
        for (JsonElement e : server.volunteers) {
            if (str(e, "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A volunteer as the people lists show one: avatar, name, sex code, specialties and hobbies by name. */
    private JsonObject person(JsonObject v) {
        JsonObject account = server.accounts.get(str(v, "staffId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(v, "id"));
        o.addProperty("touX", account == null ? "" : str(account, "head"));
        o.addProperty("xingM", str(v, "xingM"));
        o.addProperty("xingB", str(v, "xingB"));
        o.addProperty("zhuanChStr", names("zhuanch", str(v, "zhuanCh")));
        o.addProperty("aiHStr", names("aih", str(v, "aiH")));
        return o;
    }

    /** The dictionary names of comma-separated ids, joined by 、 (unknown ids are left out). */
    private String names(String dictionary, String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            for (JsonElement e : area.getAsJsonObject("dict").getAsJsonArray(dictionary)) {
                if (str(e, "id").equals(id.trim())) {
                    out.add(str(e, "mingCh"));
                }
            }
        }
        return String.join("、", out);
    }

    private BackendServer.Reply subRegions(String parent) {
        int length = 2;
        if (parent != null && !parent.isEmpty()) {
            length = 0;
            for (int i = 0; i < REGION_LEVELS.length - 1; i++) {
                if (REGION_LEVELS[i] == parent.length()) {
                    length = REGION_LEVELS[i + 1];
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("regions")) {
            String code = str(e, "climecode");
            if (code.length() == length && (parent == null || code.startsWith(parent))) {
                rows.add(e);
            }
        }
        return data(rows);
    }

    /** The volunteer's performance: reports sent, policy-publicity records, temporary tasks done. */
    private BackendServer.Reply resumption(JsonObject user) {
        String userId = str(user, "id");
        JsonArray rows = new JsonArray();
        rows.add(countRow("事件上报", count(server.reports, "staffId", userId)));
        rows.add(countRow("政策宣传", count("records", "staffId", userId)));
        rows.add(countRow("临时任务", count("taskRecords", "staffId", userId)));
        return BackendServer.json(rows);
    }

    private static JsonObject countRow(String name, int times) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("cish", times);
        o.addProperty("icon", "");
        return o;
    }

    private BackendServer.Reply badges(JsonObject v) {
        JsonObject o = new JsonObject();
        JsonObject worn = find("badges", str(v, "chengHId"));
        o.addProperty("mingch", worn == null ? "" : str(worn, "mingch"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("badges")) {
            JsonObject b = e.getAsJsonObject();
            int done = Math.min(earned(b, v), b.get("renwcsh").getAsInt());
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "mingch", "miaosh", "icon"}) {
                row.addProperty(key, str(b, key));
            }
            row.addProperty("wanchcsh", done);
            row.addProperty("renwcsh", b.get("renwcsh").getAsInt());
            row.addProperty("shifpd", done >= b.get("renwcsh").getAsInt() ? "1" : "0");
            rows.add(row);
        }
        o.add("data", rows);
        return BackendServer.json(o);
    }

    /** How far the volunteer got towards a badge, by its kind. */
    private int earned(JsonObject badge, JsonObject v) {
        switch (str(badge, "kind")) {
            case "volunteer":
                return "1".equals(str(v, "zhuangt")) ? 1 : 0;
            case "propaganda":
                return count("records", "staffId", str(v, "staffId"));
            default: // checkin: activities attended
                return count("checkins", "zhiYZhId", str(v, "id"));
        }
    }

    // ---- activities ----

    private BackendServer.Reply createActivity(Map<String, String> p, JsonObject user, String vid) {
        for (String key : new String[]{"huoDBT", "huoDNR", "huoDLBId", "huoDKShShJ", "huoDJShShJ", "weiZh", "lianXR", "lianXDH"}) {
            if (str(p, key).isEmpty()) {
                return BackendServer.code("1001", key + " missing");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("id", server.newId());
        for (String key : new String[]{"huoDBT", "huoDNR", "huoDLBId", "weiZh", "lianXR", "lianXDH", "lng", "lat", "suoShZZhId"}) {
            a.addProperty(key, str(p, key));
        }
        for (String key : new String[]{"baoMKShShJ", "baoMJShShJ", "huoDKShShJ", "huoDJShShJ"}) {
            a.addProperty(key, digits(str(p, key)));
        }
        JsonArray files = new JsonArray();
        for (String id : str(p, "attachArr").split(",")) {
            if (server.files.containsKey(id.trim())) {
                files.add(id.trim());
            }
        }
        a.add("attachArr", files);
        a.addProperty("zhiYZhId", vid);
        a.addProperty("clientStaffId", str(user, "id"));
        a.addProperty("chuangJShJ", now());
        list("activities").add(a);
        return BackendServer.code("1000", "ok");
    }

    /** Before sign-up opens, signing up, after sign-up closed, under way, ended. */
    private static String activityState(JsonObject a) {
        String now = now();
        if (!str(a, "baoMKShShJ").isEmpty() && now.compareTo(str(a, "baoMKShShJ")) < 0) {
            return "未开始";
        }
        if (str(a, "baoMJShShJ").isEmpty() || now.compareTo(str(a, "baoMJShShJ")) <= 0) {
            return "报名中";
        }
        return now.compareTo(str(a, "huoDJShShJ")) <= 0 ? "进行中" : "已结束";
    }

    private JsonObject activityRow(JsonObject a) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "huoDBT", "huoDNR", "huoDKShShJ", "baoMJShShJ", "chuangJShJ"}) {
            o.addProperty(key, str(a, key));
        }
        o.addProperty("zhuangT", activityState(a));
        return o;
    }

    private JsonObject activityDetail(JsonObject a, String vid) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "huoDBT", "huoDNR", "baoMKShShJ", "baoMJShShJ", "huoDKShShJ", "huoDJShShJ",
                "weiZh", "lianXR", "lianXDH"}) {
            o.addProperty(key, str(a, key));
        }
        JsonObject org = find("organisations", str(a, "suoShZZhId"));
        o.addProperty("suoShZZhName", org == null ? "" : str(org, "mingCh"));
        o.addProperty("zhuangT", activityState(a));
        o.addProperty("baom", find("signups", str(a, "id"), vid) == null ? "0" : "1");
        o.addProperty("shouc", find("favourites", str(a, "id"), vid) == null ? "0" : "1");
        o.addProperty("baoMCnt", count("signups", "huoDId", str(a, "id")));
        JsonArray files = attachments(a.getAsJsonArray("attachArr"));
        for (JsonElement f : files) { // this endpoint names the stored path attachName
            f.getAsJsonObject().addProperty("attachName", str(f, "fileName"));
        }
        o.add("attachArr", files);
        return o;
    }

    private BackendServer.Reply signUp(Map<String, String> p, String vid) {
        JsonObject a = find("activities", p.get("hdid"));
        if (a == null) {
            return BackendServer.code("1001", "活动不存在");
        }
        if (find("signups", str(a, "id"), vid) != null) {
            return BackendServer.code("1001", "您已报名该活动");
        }
        if (!activityState(a).equals("报名中")) {
            return BackendServer.code("1001", "不在报名时间内");
        }
        list("signups").add(link(str(a, "id"), vid));
        return BackendServer.code("1000", "报名成功");
    }

    private BackendServer.Reply favourite(Map<String, String> p, String vid) {
        JsonObject a = find("activities", p.get("hdid"));
        if (a == null) {
            return BackendServer.code("1001", "活动不存在");
        }
        JsonObject old = find("favourites", str(a, "id"), vid);
        if ("1".equals(p.get("caoz")) && old == null) {
            list("favourites").add(link(str(a, "id"), vid));
        } else if ("0".equals(p.get("caoz")) && old != null) {
            list("favourites").remove(old);
        } else {
            return BackendServer.code("1001", "1".equals(p.get("caoz")) ? "已收藏" : "未收藏");
        }
        return BackendServer.code("1000", "ok");
    }

    private BackendServer.Reply comment(Map<String, String> p, String vid) {
        if (find("activities", p.get("huoDID")) == null) {
            return BackendServer.code("1001", "活动不存在");
        }
        if (str(p, "neiR").trim().isEmpty()) {
            return BackendServer.code("1001", "评论内容不能为空");
        }
        String parent = str(p, "shangJPLId");
        if (!parent.isEmpty() && find("comments", parent) == null) {
            return BackendServer.code("1001", "评论不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", server.newId());
        c.addProperty("huoDID", p.get("huoDID"));
        c.addProperty("zhiYZhId", vid);
        c.addProperty("shangJPLId", parent);
        c.addProperty("neiR", p.get("neiR").trim());
        c.addProperty("pingLShJ", now());
        list("comments").add(c);
        return BackendServer.code("1000", "ok");
    }

    private JsonObject commentJson(JsonObject c) {
        JsonObject who = volunteer(str(c, "zhiYZhId"));
        JsonObject parent = find("comments", str(c, "shangJPLId"));
        JsonObject parentWho = parent == null ? null : volunteer(str(parent, "zhiYZhId"));
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "huoDID", "shangJPLId", "neiR", "pingLShJ"}) {
            o.addProperty(key, str(c, key));
        }
        o.addProperty("zhiYZhMC", who == null ? "" : str(who, "xingM"));
        o.addProperty("zhiYZhTX", who == null ? "" : person(who).get("touX").getAsString());
        o.addProperty("shangJPLR", parentWho == null ? "" : str(parentWho, "xingM"));
        return o;
    }

    /** The QR code at an activity holds its id; only a volunteer signed up for it checks in, once. */
    private BackendServer.Reply checkInAtActivity(Map<String, String> p, String vid) {
        JsonObject a = find("activities", p.get("huoDID"));
        if (a == null) {
            return BackendServer.code("1001", "无效的活动二维码");
        }
        if (find("signups", str(a, "id"), vid) == null) {
            return BackendServer.code("1001", "您未报名该活动");
        }
        if (find("checkins", str(a, "id"), vid) != null) {
            return BackendServer.code("1001", "您已签到");
        }
        JsonObject c = link(str(a, "id"), vid);
        c.addProperty("lng", str(p, "lng"));
        c.addProperty("lat", str(p, "lat"));
        list("checkins").add(c);
        return BackendServer.code("1000", "签到成功");
    }

    private static JsonObject link(String activityId, String vid) {
        JsonObject o = new JsonObject();
        o.addProperty("huoDId", activityId);
        o.addProperty("zhiYZhId", vid);
        o.addProperty("time", now());
        return o;
    }

    private JsonObject find(String key, String activityId, String vid) {
        for (JsonElement e : list(key)) {
            if (str(e, "huoDId").equals(activityId) && str(e, "zhiYZhId").equals(vid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- organisations ----

    private BackendServer.Reply createOrganisation(Map<String, String> p, String vid) {
        for (String key : new String[]{"mingCh", "lianXR", "lianXDH", "suoZQH", "weiZh", "fuWLB", "jianJ"}) {
            if (str(p, key).isEmpty()) {
                return BackendServer.code("1001", key + " missing");
            }
        }
        if (!server.files.containsKey(str(p, "touX"))) {
            return BackendServer.code("1001", "no avatar");
        }
        for (JsonElement e : list("organisations")) {
            if (str(e, "mingCh").equals(p.get("mingCh"))) {
                return BackendServer.code("1001", "组织名称已存在");
            }
        }
        JsonObject org = new JsonObject();
        org.addProperty("id", server.newId());
        for (String key : new String[]{"mingCh", "lianXR", "lianXDH", "suoZQH", "weiZh", "jianJ", "lng", "lat", "touX", "fuWLB"}) {
            org.addProperty(key, str(p, key));
        }
        org.addProperty("chuangJShJ", now());
        list("organisations").add(org);
        JsonObject m = new JsonObject(); // the founder manages it
        m.addProperty("zzid", str(org, "id"));
        m.addProperty("zyzid", vid);
        m.addProperty("zhuangt", "1");
        m.addProperty("shiFGLY", "1");
        list("members").add(m);
        return BackendServer.code("1000", "ok");
    }

    private JsonObject orgJson(JsonObject org) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "mingCh", "lianXR", "lianXDH", "suoZQH", "weiZh", "jianJ", "lng", "lat",
                "fuWLB", "chuangJShJ"}) {
            o.addProperty(key, str(org, key));
        }
        BackendServer.StoredFile head = server.files.get(str(org, "touX"));
        o.addProperty("touX", head == null ? "" : head.fileName);
        int members = 0;
        for (JsonElement e : list("members")) {
            if (str(e, "zzid").equals(str(org, "id")) && "1".equals(str(e, "zhuangt"))) {
                members++;
            }
        }
        o.addProperty("renSh", members);
        o.addProperty("huoDSh", count("activities", "suoShZZhId", str(org, "id")));
        return o;
    }

    private JsonObject membership(String zzid, String vid) {
        for (JsonElement e : list("members")) {
            if (str(e, "zzid").equals(zzid) && str(e, "zyzid").equals(vid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- policy-publicity records ----

    private BackendServer.Reply saveRecord(JsonObject record, Map<String, String> p, String userId) {
        if (p.containsKey("wangGY.id") && !userId.equals(p.get("wangGY.id"))) {
            return recordCode(1, "not your account");
        }
        if (record != null && !"0".equals(str(record, "zhuangT"))) {
            return recordCode(1, "已审核的记录不能修改");
        }
        if (str(p, "gongZShJ").isEmpty() || str(p, "gongZNR").isEmpty() || str(p, "xianChQK").length() < 15) {
            return recordCode(1, "记录内容不完整");
        }
        JsonArray files = new JsonArray();
        for (String id : str(p, "attachment").split(",")) {
            if (server.files.containsKey(id.trim())) {
                files.add(id.trim());
            }
        }
        if (files.size() == 0) {
            return recordCode(1, "照片必须上传一个");
        }
        JsonObject r = record == null ? new JsonObject() : record;
        if (record == null) {
            r.addProperty("id", server.newId());
            r.addProperty("staffId", userId);
            r.addProperty("zhuangT", "0");
            list("records").add(r);
        }
        for (String key : new String[]{"gongZShJ", "gongZNR", "xianChQK", "jingD", "weiD", "zuoBDZh"}) {
            r.addProperty(key, str(p, key));
        }
        r.add("attachment", files);
        // the work date the app shows comes back as chuangJShJ
        r.addProperty("chuangJShJ", digits(str(p, "gongZShJ")).substring(0, 8) + now().substring(8));
        return recordCode(0, "保存成功");
    }

    private static BackendServer.Reply recordCode(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return BackendServer.json(o);
    }

    private JsonObject recordJson(JsonObject r) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "gongZShJ", "gongZNR", "xianChQK", "chuangJShJ", "zhuangT", "zuoBDZh", "jingD", "weiD"}) {
            o.addProperty(key, str(r, key));
        }
        o.addProperty("editable", "0".equals(str(r, "zhuangT")));
        o.add("attachment", attachments(r.getAsJsonArray("attachment")));
        return o;
    }

    // ---- temporary tasks ----

    private BackendServer.Reply tempTasks(Map<String, String> p, JsonObject user) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("tempTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!inRegion(str(t, "faBDX"), str(user, "climecode"))) {
                continue;
            }
            JsonObject done = taskRecord(str(t, "id"), str(user, "id"));
            int state = done == null ? -1 : done.get("zhuangT").getAsInt();
            if (!str(p, "flg").isEmpty() && !str(p, "flg").equals(String.valueOf(state))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("lsrwid", str(t, "id"));
            o.addProperty("jlid", done == null ? "" : str(done, "id"));
            o.addProperty("jlzht", state);
            o.addProperty("renwzht", str(t, "renWZhT"));
            o.addProperty("renwnr", str(t, "renWNR"));
            o.addProperty("jiangljf", t.get("jiangLJF").getAsInt());
            o.addProperty("fabr", str(t, "faBR"));
            o.addProperty("fabfw", str(t.getAsJsonObject("faBDXName"), "xxmc"));
            o.addProperty("renwkshrq", str(t, "renWKShRQ"));
            o.addProperty("renwjshrq", str(t, "renWJShRQ"));
            rows.add(o);
        }
        return BackendServer.json(BackendServer.page(rows, p));
    }

    private BackendServer.Reply tempTaskDetail(Map<String, String> p, String userId) {
        JsonObject t = find("tempTasks", p.get("lsrwid"));
        if (t == null) {
            return BackendServer.error(404, "404", "no such task");
        }
        JsonObject task = t.deepCopy();
        task.addProperty("zhuangT", 1);
        JsonArray files = attachments(t.getAsJsonArray("attachment"));
        for (JsonElement f : files) { // the attachment's name as uploaded
            f.getAsJsonObject().addProperty("attachName", server.files.get(str(f, "id")).originalName);
        }
        task.add("attachment", files);
        JsonObject o = new JsonObject();
        o.add("rwxx", task);
        JsonObject done = taskRecord(str(t, "id"), userId);
        if (done != null) {
            JsonObject record = done.deepCopy();
            record.add("attachment", attachments(done.getAsJsonArray("attachment")));
            o.add("jlxx", record);
        }
        return BackendServer.json(o);
    }

    private BackendServer.Reply finishTempTask(Map<String, String> p, JsonObject user) {
        JsonObject t = find("tempTasks", p.get("linShRWId"));
        String userId = str(user, "id");
        if (t == null || !inRegion(str(t, "faBDX"), str(user, "climecode")) || !userId.equals(str(p, "clientStaffId"))) {
            return BackendServer.error(404, "404", "no such task");
        }
        if (taskRecord(str(t, "id"), userId) != null || str(p, "qingKMSh").trim().isEmpty()) {
            return BackendServer.error(400, "1001", "already done or empty");
        }
        JsonArray files = new JsonArray();
        for (String id : str(p, "attachment").split(",")) {
            if (server.files.containsKey(id.trim())) {
                files.add(id.trim());
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", server.newId());
        r.addProperty("linShRWId", str(t, "id"));
        r.addProperty("staffId", userId);
        r.addProperty("qingKMSh", p.get("qingKMSh"));
        r.add("attachment", files);
        r.addProperty("chuangJShJ", now());
        r.addProperty("zhuangT", 0); // waits for the centre's review
        list("taskRecords").add(r);
        return BackendServer.code("1000", "ok");
    }

    private JsonObject taskRecord(String taskId, String userId) {
        for (JsonElement e : list("taskRecords")) {
            if (str(e, "linShRWId").equals(taskId) && str(e, "staffId").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- points and the mall ----

    private JsonObject points(String userId) {
        for (JsonElement e : list("points")) {
            if (userId.equals(str(e, "staffId"))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("qunZhId", userId);
                return o;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("staffId", userId);
        o.addProperty("leiJJF", 0);
        o.addProperty("youXJF", 0);
        o.addProperty("xiaoFJF", 0);
        list("points").add(o);
        return points(userId);
    }

    /** The daily check-in: once a day, worth checkInPoints. */
    private BackendServer.Reply checkIn(JsonObject user) {
        LocalDate today = LocalDate.now(clock);
        if (today.equals(checkIns.get(str(user, "id")))) {
            return BackendServer.error(400, "1001", "already checked in");
        }
        int award = area.get("checkInPoints").getAsInt();
        points(str(user, "id"));
        for (JsonElement e : list("points")) {
            if (str(user, "id").equals(str(e, "staffId"))) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("youXJF", o.get("youXJF").getAsInt() + award);
                o.addProperty("leiJJF", o.get("leiJJF").getAsInt() + award);
            }
        }
        checkIns.put(str(user, "id"), today);
        user.addProperty("isQianD", "1");
        JsonObject o = new JsonObject();
        o.addProperty("jifen", award);
        return BackendServer.json(o);
    }

    /** Sets the account's isQianD for today (at log-in): a check-in holds for the day it was made. */
    static void checkInOfToday(BackendServer server, JsonObject account) {
        VolunteerArea area = of(server);
        account.addProperty("isQianD", LocalDate.now(area.clock).equals(area.checkIns.get(str(account, "id"))) ? "1" : "0");
    }

    /** The goods of the region of climecode, of one category (fenl) or all, costing at most maxPoints (-1: any). */
    private JsonArray goods(String climecode, String category, int maxPoints) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (inRegion(str(g, "climecode"), climecode) && (category == null || category.isEmpty()
                    || category.equals(str(g, "shangPLXId"))) && (maxPoints < 0 || g.get("duiHJF").getAsInt() <= maxPoints)) {
                rows.add(goodsJson(g));
            }
        }
        return rows;
    }

    private JsonObject goodsJson(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.add("shangPLX", find("shopTypes", str(g, "shangPLXId")));
        return o;
    }

    // ---- feedback ----

    private BackendServer.Reply addMessage(Map<String, String> p, String userId) {
        if (!userId.equals(str(p, "staffid")) || str(p, "neiR").trim().isEmpty() || str(p, "lianXDH").isEmpty()) {
            return BackendServer.error(400, "1001", "bad message");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", server.newId());
        m.addProperty("staffId", userId);
        m.addProperty("neiR", p.get("neiR").trim());
        m.addProperty("lianXDH", p.get("lianXDH"));
        m.addProperty("chuangJShJ", now());
        m.addProperty("shifhf", 0);
        m.addProperty("shiFHFStr", "未回复");
        m.addProperty("reply", "");
        list("messages").add(m);
        JsonObject o = m.deepCopy();
        o.add("attchIdArr", new JsonArray());
        return BackendServer.json(o);
    }

    private BackendServer.Reply faq(String rest, Map<String, String> p) {
        if (rest.equals("cjwt")) {
            JsonArray rows = new JsonArray();
            for (JsonElement e : list("faq")) {
                if (str(e, "type").equals(str(p, "type"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(e, "id"));
                    o.addProperty("title", str(e, "title"));
                    rows.add(o);
                }
            }
            return BackendServer.json(BackendServer.page(rows, p));
        }
        JsonObject article = find("faq", rest);
        return article == null ? null : BackendServer.json(BackendServer.articleJson(article));
    }

    // ---- helpers ----

    private JsonArray list(String key) {
        if (!area.has(key)) {
            area.add(key, new JsonArray());
        }
        return area.getAsJsonArray(key);
    }

    private JsonObject find(String key, String id) {
        for (JsonElement e : list(key)) {
            if (str(e, "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int count(String key, String field, String value) {
        return count(list(key), field, value);
    }

    private static int count(JsonArray rows, String field, String value) {
        int n = 0;
        for (JsonElement e : rows) {
            if (value.equals(str(e, field))) {
                n++;
            }
        }
        return n;
    }

    /** The stored files of these ids as {id, fileName}. */
    private JsonArray attachments(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids == null ? new JsonArray() : ids) {
            BackendServer.StoredFile f = server.files.get(id.getAsString());
            if (f != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("fileName", f.fileName);
                out.add(o);
            }
        }
        return out;
    }

    /** searchCondition: [{"searchPro": field, "searchVal": value, ...}], every one must hold. */
    private static boolean matches(JsonObject row, String searchCondition) {
        if (searchCondition == null || searchCondition.isEmpty()) {
            return true;
        }
        for (JsonElement c : new JsonParser().parse(searchCondition).getAsJsonArray()) {
            if (!str(c, "searchVal").equals(str(row, str(c, "searchPro")))) {
                return false;
            }
        }
        return true;
    }

    /** Whether a thing for region code scope reaches the region code of the user (a code starts with its parents'). */
    private static boolean inRegion(String scope, String code) {
        return code != null && code.startsWith(scope);
    }

    private static JsonArray newestFirst(JsonArray rows) {
        List<JsonElement> sorted = new ArrayList<>();
        for (JsonElement e : rows) {
            sorted.add(e);
        }
        sorted.sort((a, b) -> str(b, "chuangJShJ").concat(str(b, "pingLShJ")).compareTo(str(a, "chuangJShJ").concat(str(a, "pingLShJ"))));
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted) {
            out.add(e);
        }
        return out;
    }

    private static BackendServer.Reply data(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("data", rows);
        return BackendServer.json(o);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }

    /** "2024-05-20 09:30:00" -> "20240520093000" (padded to 14 digits). */
    private static String digits(String time) {
        String d = time.replaceAll("\\D", "");
        return d.isEmpty() ? "" : (d + "00000000000000").substring(0, 14);
    }

    private static String str(JsonElement o, String key) {
        return o == null || !o.isJsonObject() ? "" : BackendServer.str(o.getAsJsonObject(), key);
    }

    private static String str(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }
}
