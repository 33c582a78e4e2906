// Part of the backend stand-in (see BackendServer): the routes of reporting incidents (shangbaomodule, newShangBao, rizhimodule, gonggaomodule, baojingmodule).
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class ReportArea implements BackendServer.Area {
    private final BackendServer server;

    ReportArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply route(String path, Map<String, String> p, List<BackendServer.StoredFile> parts, JsonObject user) {
        return null;
    }
}
