/* Stand-in server: factory projects' settings, tags and scenes, background music, second-hand listings, uploads. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

class FactoryProjectRoutes {

    private static final String[] LISTING = {"totalPrice", "area", "roomNum", "hallNum", "bathroomNum", "orientation", "renovation", "floor", "propertyRight", "propertyType", "propertyAge"};

    void register(StubServer server) {
        server.route("POST", "api/scan/projects/{uid}", true, call -> {
            JsonObject project = project(server, call, "uid");
            project.add(call.param("field"), call.body().has("value") ? call.body().get("value") : JsonNull.INSTANCE);
            return project;
        });
        // A project from the phone: its fields, labels and plan replace those kept; a new uid is added to the user's company.
        server.route("POST", "api/scan/projects/{uid}/upload", true, call -> {
            JsonObject project;
            try {
                project = project(server, call, "uid");
            } catch (StubServer.Refused absent) {
                project = new JsonObject();
                project.add("companyId", call.user.get("companyId"));
                server.data().getAsJsonArray("factoryProjects").add(project);
            }
            for (Map.Entry<String, JsonElement> field : call.body().entrySet()) {
                project.add(field.getKey(), field.getValue());
            }
            return project;
        });
        server.route("GET", "api/scan/projects/{uid}/tags", true, call -> {
            JsonObject project = project(server, call, "uid");
            return project.has("tags") ? project.get("tags") : new JsonArray();
        });
        server.route("GET", "api/scan/projects/{uid}/scenes", true, call -> {
            JsonObject project = project(server, call, "uid");
            JsonArray scenes = new JsonArray();
            for (JsonElement other : server.data().getAsJsonArray("factoryProjects")) {
                if (other != project && other.getAsJsonObject().get("companyId").equals(project.get("companyId"))) {
                    JsonObject scene = new JsonObject();
                    scene.add("uid", other.getAsJsonObject().get("uid"));
                    scene.add("projectName", other.getAsJsonObject().get("projectName"));
                    scene.addProperty("correlated", project.has("sceneUids") && project.getAsJsonArray("sceneUids").contains(scene.get("uid")));
                    scenes.add(scene);
                }
            }
            return scenes;
        });
        server.route("GET", "api/scan/bgm", true, call -> {
            int size = Integer.parseInt(call.param("size"));
            int skip = (Integer.parseInt(call.param("page")) - 1) * size;
            JsonArray page = new JsonArray();
            for (JsonElement bgm : server.data().getAsJsonArray("bgmList")) {
                if ((call.param("keyword") == null || bgm.getAsJsonObject().get("songName").getAsString().contains(call.param("keyword")))
                        && skip-- <= 0 && page.size() < size) {
                    page.add(bgm);
                }
            }
            return page;
        });
        server.route("GET", "api/scan/secondhand/{modelUid}", true, call -> listing(project(server, call, "modelUid")));
        server.route("POST", "api/scan/secondhand/{modelUid}", true, call -> {
            JsonObject listing = listing(project(server, call, "modelUid"));
            JsonObject body = call.body();
            for (String field : LISTING) {
                listing.add(field, body.has(field) ? body.get(field) : JsonNull.INSTANCE);
            }
            if (body.has("roomNum") && body.has("hallNum") && body.has("bathroomNum")) {
                listing.addProperty("houseType", body.get("roomNum").getAsInt() + "室" + body.get("hallNum").getAsInt() + "厅" + body.get("bathroomNum").getAsInt() + "卫");
            }
            return listing;
        });
    }

    /** The project of the user's company whose uid is the path parameter. */
    private static JsonObject project(StubServer server, StubServer.Call call, String param) {
        for (JsonElement project : server.data().getAsJsonArray("factoryProjects")) {
            if (project.getAsJsonObject().get("uid").getAsString().equals(call.param(param))
                    && project.getAsJsonObject().get("companyId").equals(call.user.get("companyId"))) {
                return project.getAsJsonObject();
            }
        }
        throw new StubServer.Refused("项目不存在");
    }

    /** The project's second-hand listing, made empty on first use. */
    private static JsonObject listing(JsonObject project) {
        if (!project.has("secondHand")) {
            JsonObject listing = new JsonObject();
            listing.add("uid", project.get("uid"));
            project.add("secondHand", listing);
        }
        return project.getAsJsonObject("secondHand");
    }
}
