/* Stand-in server: the user's photographic equipment (Bluetooth device and 360° camera). */
package stubserver;

import com.google.gson.JsonObject;

class EquipmentRoutes {

    private static final String[] FIELDS = {"equipmentName", "imei", "equipmentMac", "spareEquipmentMac", "cameraMac", "cameraSerialNumber"};

    void register(StubServer server) {
        server.route("GET", "api/equipment/mine", true, call -> {
            JsonObject equipment = server.data().getAsJsonObject("equipment").getAsJsonObject(String.valueOf(call.userId()));
            return equipment != null ? equipment : new JsonObject();
        });
        // Saves the fields sent; those left out keep their values.
        server.route("POST", "api/equipment/mine", true, call -> {
            JsonObject all = server.data().getAsJsonObject("equipment");
            String key = String.valueOf(call.userId());
            if (!all.has(key)) {
                JsonObject equipment = new JsonObject();
                equipment.addProperty("uid", all.size() + 1);
                equipment.addProperty("clientUid", call.userId());
                all.add(key, equipment);
            }
            JsonObject equipment = all.getAsJsonObject(key);
            for (String field : FIELDS) {
                if (call.param(field) != null) {
                    equipment.addProperty(field, call.param(field));
                }
            }
            return equipment;
        });
    }
}
