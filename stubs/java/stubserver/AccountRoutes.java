/* Stand-in server: sign-in and the app's update info. */
package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

class AccountRoutes {

    void register(StubServer server) {
        server.route("POST", "api/login", false, call -> {
            JsonObject user = server.findUser("phone", String.valueOf(call.param("phone")));
            if (user == null) {
                throw new StubServer.Refused("账号不存在");
            }
            if (!user.get("password").getAsString().equals(call.param("password"))) {
                throw new StubServer.Refused("密码错误");
            }
            String token = UUID.randomUUID().toString();
            server.data().getAsJsonObject("sessions").addProperty(token, user.get("userId").getAsString());
            call.exchange.getResponseHeaders().set(StubServer.TOKEN_HEADER, token);

            JsonObject personalInfo = new JsonObject();
            personalInfo.add("phone", user.get("phone"));
            personalInfo.add("nickname", user.get("userName"));
            personalInfo.add("menus", user.get("menus"));
            JsonObject record = new JsonObject();
            for (String field : new String[]{"userId", "userName", "companyId", "companyName"}) {
                record.add(field, user.get(field));
            }
            JsonObject login = new JsonObject();
            login.addProperty("token", token);
            login.add("titleName", user.get("companyName"));
            login.add("personalInfo", personalInfo);
            login.add("user", record);
            return login;
        });
        server.route("GET", "api/app/update", false, call -> server.data().get("appVersion"));
    }
}
