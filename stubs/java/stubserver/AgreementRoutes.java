/*
 * Stand-in server: the join agreement's retained parameters, its template picture (a placeholder,
 * agreement-template.png) and each user's signed agreement picture.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.util.Base64;

class AgreementRoutes {

    void register(StubServer server) {
        server.route("GET", "api/agreement/params", true, call -> server.data().get("agreementParams"));
        server.route("GET", "api/agreement", true,
                call -> server.data().getAsJsonObject("agreements").get(String.valueOf(call.userId())));
        server.route("POST", "api/agreement", true, call -> {
            if (call.bytes.length == 0) {
                throw new StubServer.Refused("图片为空");
            }
            JsonObject pictures = server.data().getAsJsonObject("agreementPictures");
            String id = call.userId() + "-" + pictures.size();
            pictures.addProperty(id, Base64.getEncoder().encodeToString(call.bytes));
            JsonObject agreement = new JsonObject();
            agreement.addProperty("picUrl", server.url() + "api/agreement/picture/" + id);
            server.data().getAsJsonObject("agreements").add(String.valueOf(call.userId()), agreement);
            return agreement;
        });
        server.route("GET", StubServer.AGREEMENT_TEMPLATE_PATH, false, call -> {
            try (InputStream in = AgreementRoutes.class.getResourceAsStream("/agreement-template.png")) {
                return StubServer.readAll(in);
            }
        });
        server.route("GET", "api/agreement/picture/{id}", false, call -> {
            JsonElement picture = server.data().getAsJsonObject("agreementPictures").get(call.param("id"));
            if (picture == null) {
                throw new StubServer.Refused(404, "no such picture");
            }
            return Base64.getDecoder().decode(picture.getAsString());
        });
    }
}
