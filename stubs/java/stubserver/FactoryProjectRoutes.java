/* Stand-in server: factory projects' settings, tags and scenes, background music, second-hand listings. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

class FactoryProjectRoutes {

    private static final List<String> SETTINGS = Arrays.asList("phoneNum", "projectDescription", "isOpened", "isOnline", "bgmUid", "tags", "sceneUids");
    private static final String[] LISTING = {"totalPrice", "area", "roomNum", "hallNum", "bathroomNum", "orientation", "renovation", "floor", "propertyRight", "propertyType", "propertyAge"};

    void register(StubServer server) {
        server.route("POST", "api/scan/projects/{uid}", true, call -> {
            JsonObject project = project(server, call, call.param("uid"));
            String field = call.param("field");
            if (!SETTINGS.contains(field)) {
                throw new StubServer.Refused("不支持的设置: " + field);
            }
            JsonElement value = call.body().get("value");
            project.add(field, value == null ? JsonNull.INSTANCE : value);
            return project;
        });
        server.route("GET", "api/scan/projects/{uid}/tags", true, call -> {
            JsonElement tags = project(server, call, call.param("uid")).get("tags");
            return tags == null || tags.isJsonNull() ? new JsonArray() : tags;
        });
        server.route("GET", "api/scan/projects/{uid}/scenes", true, call -> {
            JsonObject project = project(server, call, call.param("uid"));
            JsonElement correlated = project.get("sceneUids");
            JsonArray scenes = new JsonArray();
            for (JsonElement element : server.data().getAsJsonArray("factoryProjects")) {
                JsonObject other = element.getAsJsonObject();
                if (other != project && other.get("companyId").equals(project.get("companyId"))) {
                    JsonObject scene = new JsonObject();
                    scene.add("uid", other.get("uid"));
                    scene.add("projectName", other.get("projectName"));
                    scene.addProperty("correlated", correlated != null && correlated.isJsonArray() && correlated.getAsJsonArray().contains(other.get("uid")));
                    scenes.add(scene);
                }
            }
            return scenes;
        });
        server.route("GET", "api/scan/bgm", true, call -> {
            String keyword = call.param("keyword");
            int page = Integer.parseInt(call.param("page"));
            int size = Integer.parseInt(call.param("size"));
            JsonArray found = new JsonArray();
            for (JsonElement bgm : server.data().getAsJsonArray("bgmList")) {
                if (keyword == null || bgm.getAsJsonObject().get("songName").getAsString().contains(keyword)) {
                    found.add(bgm);
                }
            }
            JsonArray answer = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(page * size, found.size()); i++) {
                answer.add(found.get(i));
            }
            return answer;
        });
        server.route("GET", "api/scan/secondhand/{modelUid}", true, call -> listing(project(server, call, call.param("modelUid"))));
        server.route("POST", "api/scan/secondhand/{modelUid}", true, call -> {
            JsonObject listing = listing(project(server, call, call.param("modelUid")));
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

    /** The project of the user's company with this uid. */
    private static JsonObject project(StubServer server, StubServer.Call call, String uid) {
        for (JsonElement element : server.data().getAsJsonArray("factoryProjects")) {
            JsonObject project = element.getAsJsonObject();
            if (project.get("uid").getAsString().equals(uid) && project.get("companyId").equals(call.user.get("companyId"))) {
                return project;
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
