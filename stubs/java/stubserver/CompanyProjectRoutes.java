/* Stand-in server: a company's workers and its projects with their members. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CompanyProjectRoutes {

    void register(StubServer server) {
        server.route("GET", "api/company/{companyId}/workers", true, call -> {
            JsonArray workers = new JsonArray();
            for (JsonElement element : server.data().getAsJsonArray("users")) {
                JsonObject user = element.getAsJsonObject();
                if (user.get("companyId").getAsString().equals(call.param("companyId"))) {
                    JsonObject worker = new JsonObject();
                    worker.add("userId", user.get("userId"));
                    worker.add("userName", user.get("userName"));
                    workers.add(worker);
                }
            }
            return workers;
        });
        server.route("POST", "api/project/save", true, call -> {
            String name = call.param("projectName");
            if (name == null || name.isEmpty()) {
                throw new StubServer.Refused("请输入项目名称");
            }
            JsonArray projects = server.data().getAsJsonArray("companyProjects");
            JsonObject project;
            if (call.param("projectId") == null) {
                project = new JsonObject();
                project.addProperty("projectId", projects.size() + 1);
                project.add("companyId", call.user.get("companyId"));
                project.addProperty("createUserId", call.userId());
                project.addProperty("createTime", System.currentTimeMillis());
                project.add("workers", call.body().get("workers"));
                projects.add(project);
            } else {
                project = find(server, call.param("projectId"));
                if (project.get("createUserId").getAsLong() != call.userId() && !project.getAsJsonArray("workers").contains(call.user.get("userId"))) {
                    throw new StubServer.Refused("您不是该项目的成员");
                }
            }
            project.addProperty("projectName", name);
            project.addProperty("location", call.param("location"));
            project.addProperty("companyName", call.param("companyName"));
            project.addProperty("isPublic", Boolean.parseBoolean(call.param("isPublic")));
            return project.get("projectId");
        });
        server.route("POST", "api/project/workers", true, call -> {
            JsonObject project = find(server, call.param("projectId"));
            if (project.get("createUserId").getAsLong() != call.userId()) {
                throw new StubServer.Refused("只有项目创建者可以编辑成员");
            }
            project.add("workers", call.body().get("workers"));
            return project.get("projectId");
        });
    }

    private static JsonObject find(StubServer server, String projectId) {
        for (JsonElement project : server.data().getAsJsonArray("companyProjects")) {
            if (project.getAsJsonObject().get("projectId").getAsString().equals(projectId)) {
                return project.getAsJsonObject();
            }
        }
        throw new StubServer.Refused("项目不存在");
    }
}
