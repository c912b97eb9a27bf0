/* Stand-in server: shooting orders (detail, grab, assigned detail, completing the deliverables). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class OrderRoutes {

    /** Order states: 0 free, 1 assigned, 2 deliverables in review, 3 rejected, 4 finished. */
    private static final String[] SITUATIONS = {"待接单", "待拍摄", "待审核", "已驳回", "已完成"};

    void register(StubServer server) {
        server.route("GET", "api/shootingOrder/unassigned/{id}", true, call -> {
            JsonObject order = find(server, call);
            JsonObject detail = describe(order);
            detail.addProperty("canGrab", !order.has("userId"));
            return detail;
        });
        server.route("POST", "api/shootingOrder/{id}/grab", true, call -> {
            JsonObject order = find(server, call);
            if (order.has("userId")) {
                throw new StubServer.Refused("该订单已被抢");
            }
            order.addProperty("userId", call.userId());
            order.addProperty("state", 1);
            return null;
        });
        server.route("GET", "api/shootingOrder/assigned/{id}", true, call -> {
            JsonObject order = mine(server, call);
            int state = order.get("state").getAsInt();
            JsonObject detail = describe(order);
            detail.add("rejectionTips", state == 3 ? order.get("rejectionTips") : new JsonArray());
            JsonArray incomes = state == 4 ? order.getAsJsonArray("incomes") : new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement income : incomes) {
                total = total.add(income.getAsJsonObject().get("amount").getAsBigDecimal());
            }
            detail.add("incomes", incomes);
            detail.addProperty("incomeTotal", total.setScale(2).toPlainString());
            detail.add("works", order.get("works"));
            detail.addProperty("canAddWorks", state == 1 || state == 3);
            return detail;
        });
        server.route("POST", "api/shootingOrder/{id}/works/complete", true, call -> {
            JsonObject order = mine(server, call);
            int state = order.get("state").getAsInt();
            if (state != 1 && state != 3) {
                throw new StubServer.Refused("订单已提交");
            }
            if (order.getAsJsonArray("works").size() == 0) {
                throw new StubServer.Refused("请先添加交付物");
            }
            order.addProperty("state", 2);
            return null;
        });
    }

    private static JsonObject describe(JsonObject order) {
        JsonObject detail = new JsonObject();
        detail.addProperty("demandSituation", SITUATIONS[order.get("state").getAsInt()]);
        detail.add("demandSummary", order.get("demandSummary"));
        return detail;
    }

    private static JsonObject find(StubServer server, StubServer.Call call) {
        for (JsonElement order : server.data().getAsJsonArray("shootingOrders")) {
            if (order.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                return order.getAsJsonObject();
            }
        }
        throw new StubServer.Refused("订单不存在");
    }

    /** The order, if it is assigned to the signed-in user. */
    private static JsonObject mine(StubServer server, StubServer.Call call) {
        JsonObject order = find(server, call);
        if (!order.has("userId") || order.get("userId").getAsLong() != call.userId()) {
            throw new StubServer.Refused("订单不存在");
        }
        return order;
    }
}
