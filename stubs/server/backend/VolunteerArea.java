// Part of the backend stand-in (see BackendServer): the routes of volunteers, points and feedback (zhiyuanzheModule, JiFenModule, usermodule).
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

class VolunteerArea implements BackendServer.Area {
    private final BackendServer server;

    VolunteerArea(BackendServer server) {
        this.server = server;
    }

    @Override
    public BackendServer.Reply route(String path, Map<String, String> p, List<BackendServer.StoredFile> parts, JsonObject user) {
        return null;
    }
}
