// Part of the backend stand-in (see BackendServer): the routes of mediation, event cases, favourites and video (tiaojieModule, shijiananliModule, collegeModule, xuelianggongchengModule, othermodule).
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class MediationArea implements BackendServer.Area {
    private final BackendServer server;

    MediationArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply route(String path, Map<String, String> p, List<BackendServer.StoredFile> parts, JsonObject user) {
        return null;
    }
}
