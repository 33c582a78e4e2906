// Part of the backend stand-in (see BackendServer): the routes of reporting incidents (shangbaomodule, newShangBao, rizhimodule, gonggaomodule, baojingmodule).
// Seed ("reportArea" in seed.json): the event-type tree, the regions (climecode prefixes) where
// reporting is open, the report hotlines and the notices with their attachments (each notice's body
// is also served as an HTML page, tzgg/detail_content/{id}). Reports go to the shared "reports"
// array (state "doing" until withdrawn, then "done"; seeded under "reports"), emergency contacts to
// "contacts"; alarms sent are kept in memory.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ReportArea implements BackendServer.Area {
    private final BackendServer server;
    private final JsonObject seed;
    /** report id issued by getNewID -> the staff it was issued to */
    private final Map<String, String> newIds = new HashMap<>();
    private final JsonArray notices;
    private final JsonArray alarms = new JsonArray();

    ReportArea(BackendServer server) {
        this.server = server;
        seed = server.seed.getAsJsonObject("reportArea");
        notices = seed.getAsJsonArray("notices").deepCopy();
        for (JsonElement n : notices) {
            for (JsonElement e : n.getAsJsonObject().getAsJsonArray("attachments")) {
                JsonObject a = e.getAsJsonObject();
                String name = BackendServer.str(a, "attachName");
                server.storeFile(BackendServer.str(a, "id"), "uploads/tzgg/" + BackendServer.str(a, "id")
                        + name.substring(name.lastIndexOf('.')), name, BackendServer.str(a, "text").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    @Override
    public BackendServer.Reply route(String path, Map<String, String> p, List<BackendServer.StoredFile> parts, JsonObject user) {
        if (path.equals("rest/tzgg/list_tongzh")) {
            return server.accessTokens.containsKey(p.get("access_token")) ? noticeList(p) : BackendServer.badToken();
        }
        if (path.startsWith("tzgg/detail_content/")) {
            return server.accessTokens.containsKey(p.get("access_token"))
                    ? noticePage(path.substring("tzgg/detail_content/".length())) : BackendServer.badToken();
        }
        if (path.startsWith("rest/yjbj/") && !path.matches("rest/yjbj/(add|baoj|delete|update/.+)")
                && findContact(path.substring("rest/yjbj/".length())) == null) {
            return null; // not a contact of anyone: another area's rest/yjbj path, or 404
        }
        if (!path.matches("rest/(case/sjlx/all|casemanage(/getNewID|/chehui|/detail/.+)?|case/client/mine"
                + "|case/info/proc/qunzh/.+|jubxxwh/getjuBXXWHList|tzgg/getDetailById|yjbj/.+)")) {
            return null;
        }
        if (user == null) {
            return BackendServer.badToken();
        }
        String userId = user.get("id").getAsString();
        switch (path) {
            case "rest/case/sjlx/all": {
                JsonObject o = new JsonObject();
                o.add("data", seed.getAsJsonArray("eventTypes"));
                return BackendServer.json(o);
            }
            case "rest/casemanage/getNewID":
                return newId(p, user);
            case "rest/casemanage":
                return submit(p, userId);
            case "rest/case/client/mine":
                return mine(p, userId);
            case "rest/casemanage/chehui":
                return withdraw(p, userId);
            case "rest/jubxxwh/getjuBXXWHList": {
                JsonObject o = BackendServer.page(seed.getAsJsonArray("hotlines"), p);
                o.addProperty("page", p.get("page"));
                o.addProperty("pageSize", p.get("pageSize"));
                return BackendServer.json(o);
            }
            case "rest/tzgg/getDetailById":
                return notice(p.get("id"));
            case "rest/yjbj/add":
                return saveContact(new JsonObject(), p, userId);
            case "rest/yjbj/delete": {
                JsonObject c = findContact(String.valueOf(p.get("id")));
                if (c == null || !userId.equals(BackendServer.str(c, "staffId"))) {
                    return BackendServer.code("1001", "no such contact");
                }
                server.contacts.remove(c);
                return BackendServer.code("1000", "ok");
            }
            case "rest/yjbj/baoj":
                return alarm(p, userId);
            default:
                break;
        }
        if (path.startsWith("rest/yjbj/")) { // rest/yjbj/{id} and rest/yjbj/update/{id}
            JsonObject c = findContact(path.substring(path.lastIndexOf('/') + 1));
            if (c == null || !userId.equals(BackendServer.str(c, "staffId"))) {
                return BackendServer.code("1001", "no such contact");
            }
            return path.startsWith("rest/yjbj/update/") ? saveContact(c, p, userId) : BackendServer.json(c);
        }
        JsonObject r = findReport(path.substring(path.lastIndexOf('/') + 1));
        if (r == null || !userId.equals(BackendServer.str(r, "staffId"))) {
            return BackendServer.error(404, "404", "no such report");
        }
        return BackendServer.json(path.startsWith("rest/casemanage/detail/") ? detail(r) : r.getAsJsonArray("steps"));
    }

    // ---- reports ----

    private BackendServer.Reply newId(Map<String, String> p, JsonObject user) {
        String climecode = BackendServer.str(user, "climecode");
        boolean open = false;
        for (JsonElement region : seed.getAsJsonArray("regions")) {
            open |= !climecode.isEmpty() && climecode.startsWith(region.getAsString());
        }
        if (!open) {
            return BackendServer.error(400, "1001", "no report service here");
        }
        String id = server.newId();
        newIds.put(id, user.get("id").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("shiJID", id);
        o.addProperty("climecode", climecode);
        o.addProperty("folder", "/uploads/sjsb/" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "/" + id);
        return BackendServer.json(o);
    }

    private BackendServer.Reply submit(Map<String, String> p, String userId) {
        String id = String.valueOf(p.get("id"));
        if (!userId.equals(newIds.get(id)) || findReport(id) != null) {
            return intCode(1, "事件编号无效");
        }
        JsonObject type = findType(seed.getAsJsonArray("eventTypes"), String.valueOf(p.get("shiJLXId")));
        if (type == null) {
            return intCode(1, "请选择事件类型");
        }
        JsonArray files = new JsonArray();
        for (String fileId : String.valueOf(p.containsKey("shangBTP") ? p.get("shangBTP") : "").split(",")) {
            BackendServer.StoredFile f = fileId.isEmpty() ? null : server.files.get(fileId);
            if (f == null && !fileId.isEmpty()) {
                return intCode(1, "附件不存在");
            } else if (f != null) {
                files.add(attachment(f));
            }
        }
        String now = now();
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("staffId", userId);
        r.addProperty("state", "doing");
        r.addProperty("shiJZhT", "未处理");
        r.addProperty("zhuangTCode", 10);
        r.addProperty("shiJLX", BackendServer.str(type, "name"));
        r.addProperty("chuangJShJ", now);
        for (String key : new String[]{"shiJLXId", "shiJMSh", "shiFWZhMSh", "lat", "lng", "shiJLY", "shangBRBSh",
                "lianXRName", "lianXRPhone", "wangGID", "isNormal", "jinJChDId"}) {
            r.addProperty(key, p.get(key));
        }
        r.add("shangBTP", files);
        r.add("jieGTP", new JsonArray());
        r.add("steps", new JsonArray());
        step(r, now, "事件已上报，等待受理");
        newIds.remove(id);
        server.reports.add(r);
        return intCode(0, "ok");
    }

    private BackendServer.Reply mine(Map<String, String> p, String userId) {
        String state = "2".equals(p.get("zhuangt")) ? "doing" : "3".equals(p.get("zhuangt")) ? "done" : null;
        JsonArray list = new JsonArray();
        for (int i = server.reports.size() - 1; i >= 0; i--) {
            JsonObject r = server.reports.get(i).getAsJsonObject();
            if (userId.equals(BackendServer.str(r, "staffId")) && (state == null || state.equals(BackendServer.str(r, "state")))) {
                JsonObject o = new JsonObject();
                for (String key : new String[]{"id", "shiJLX", "shiJMSh", "chuangJShJ", "shiJZhT", "zhuangTCode"}) {
                    o.add(key, r.get(key));
                }
                o.addProperty("isDuB", "0");
                o.addProperty("isCuiB", "0");
                o.addProperty("isNew", 0);
                o.add("shangBTP", r.get("shangBTP"));
                list.add(o);
            }
        }
        return BackendServer.json(BackendServer.page(list, p));
    }

    private BackendServer.Reply withdraw(Map<String, String> p, String userId) {
        JsonObject r = findReport(String.valueOf(p.get("shangBId")));
        if (r == null || !userId.equals(BackendServer.str(r, "staffId"))) {
            return BackendServer.code("1", "事件不存在");
        }
        if (!"doing".equals(BackendServer.str(r, "state")) || r.getAsJsonArray("steps").size() != 1) {
            return BackendServer.code("1", "事件已受理，不能撤回");
        }
        r.addProperty("state", "done");
        r.addProperty("shiJZhT", "已撤回");
        r.addProperty("zhuangTCode", 40);
        step(r, now(), "事件已撤回");
        return BackendServer.code("0", "ok");
    }

    private static JsonObject detail(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("steps");
        o.remove("state");
        o.remove("staffId");
        o.addProperty("isDuB", 0);
        o.addProperty("isCuiB", 0);
        o.add("guoChs", new JsonArray());
        return o;
    }

    /** Newest step first, as the timeline shows it. */
    private static void step(JsonObject r, String time, String text) {
        JsonObject s = new JsonObject();
        s.addProperty("time", time);
        s.addProperty("text", text);
        JsonArray steps = new JsonArray();
        steps.add(s);
        steps.addAll(r.getAsJsonArray("steps"));
        r.add("steps", steps);
    }

    private JsonObject findReport(String id) {
        for (JsonElement e : server.reports) {
            if (id.equals(BackendServer.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject findType(JsonArray nodes, String id) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            JsonObject found = id.equals(BackendServer.str(node, "id")) ? node
                    : node.has("data") ? findType(node.getAsJsonArray("data"), id) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject attachment(BackendServer.StoredFile f) {
        JsonObject a = new JsonObject();
        a.addProperty("id", f.id);
        a.addProperty("fileName", f.fileName);
        a.addProperty("attachName", f.originalName);
        a.addProperty("physicalName", f.fileName.substring(f.fileName.lastIndexOf('/') + 1));
        a.addProperty("size", String.valueOf(f.data.length));
        a.addProperty("attachType", f.originalName.substring(f.originalName.lastIndexOf('.') + 1));
        a.addProperty("uploadTime", now());
        return a;
    }

    // ---- notices ----

    private BackendServer.Reply noticeList(Map<String, String> p) {
        String search = "";
        try {
            JsonArray conditions = new JsonParser().parse(String.valueOf(p.get("searchCondition"))).getAsJsonArray();
            search = conditions.size() == 0 ? "" : BackendServer.str(conditions.get(0).getAsJsonObject(), "searchVal");
        } catch (RuntimeException e) {
            return BackendServer.error(400, "400", "bad searchCondition");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : notices) {
            JsonObject n = e.getAsJsonObject();
            if (BackendServer.str(n, "biaoT").contains(search)) {
                JsonObject o = new JsonObject();
                o.addProperty("sysid", BackendServer.str(n, "id"));
                o.addProperty("biaot", BackendServer.str(n, "biaoT"));
                o.addProperty("fabr", BackendServer.str(n, "faBR"));
                o.addProperty("fabrq", BackendServer.str(n, "faBRQ"));
                // the list call carries the client token only, so read means read by anyone
                o.addProperty("ydwd", n.has("read") ? 1 : 0);
                list.add(o);
            }
        }
        return BackendServer.json(BackendServer.page(list, p));
    }

    private BackendServer.Reply notice(String id) {
        JsonObject n = findNotice(id);
        if (n != null) {
            n.addProperty("read", true);
            JsonObject tongzhgg = n.deepCopy();
            tongzhgg.remove("attachments");
            tongzhgg.remove("read");
            JsonArray attachList = new JsonArray();
            for (JsonElement a : n.getAsJsonArray("attachments")) {
                JsonObject attach = attachment(server.files.get(BackendServer.str(a.getAsJsonObject(), "id")));
                attach.addProperty("uploadTime", BackendServer.str(a.getAsJsonObject(), "uploadTime"));
                attachList.add(attach);
            }
            JsonObject o = new JsonObject();
            o.add("tongzhgg", tongzhgg);
            o.add("attachList", attachList);
            return BackendServer.json(o);
        }
        return BackendServer.error(404, "404", "no such notice");
    }

    /** The page the notice screen's WebView loads: the notice's content (neiR) as a plain HTML page. */
    private BackendServer.Reply noticePage(String id) {
        JsonObject n = findNotice(id);
        if (n == null) {
            return BackendServer.error(404, "404", "no such notice");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + BackendServer.str(n, "biaoT")
                + "</title></head><body>" + BackendServer.str(n, "neiR") + "</body></html>";
        return new BackendServer.Reply(200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject findNotice(String id) {
        for (JsonElement e : notices) {
            if (id.equals(BackendServer.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- emergency contacts and alarms ----

    private BackendServer.Reply saveContact(JsonObject c, Map<String, String> p, String userId) {
        String name = p.get("xingM");
        String phone = p.get("shouJH");
        if (name == null || name.trim().isEmpty() || phone == null || phone.trim().isEmpty()) {
            return BackendServer.code("1001", "name and phone needed");
        }
        String now = now();
        if (!c.has("id")) {
            c.addProperty("id", server.newId());
            c.addProperty("staffId", userId);
            c.addProperty("chuangJShJ", now);
            server.contacts.add(c);
        }
        c.addProperty("xingM", name.trim());
        c.addProperty("shouJH", phone.trim());
        c.addProperty("weiZhShQ", "0".equals(p.get("weiZhShQ")) ? "0" : "1");
        c.addProperty("xiuGShJ", now);
        return BackendServer.code("1000", "ok");
    }

    private BackendServer.Reply alarm(Map<String, String> p, String userId) {
        String position = p.get("baoJWZh");
        if (!userId.equals(p.get("staffId")) || position == null || position.isEmpty() || "null".equals(position)) {
            return BackendServer.code("1001", "no position");
        }
        JsonArray notified = new JsonArray();
        for (JsonElement e : server.contacts) {
            JsonObject c = e.getAsJsonObject();
            if (userId.equals(BackendServer.str(c, "staffId")) && "1".equals(BackendServer.str(c, "weiZhShQ"))) {
                notified.add(BackendServer.str(c, "shouJH"));
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("staffId", userId);
        for (String key : new String[]{"baoJWZh", "jingD", "weiD", "baoJDH"}) {
            a.addProperty(key, p.get(key));
        }
        a.add("notified", notified);
        a.addProperty("time", now());
        alarms.add(a);
        return BackendServer.code("1000", "ok");
    }

    private JsonObject findContact(String id) {
        for (JsonElement e : server.contacts) {
            if (id.equals(BackendServer.str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- helpers ----

    private static BackendServer.Reply intCode(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return BackendServer.json(o);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
