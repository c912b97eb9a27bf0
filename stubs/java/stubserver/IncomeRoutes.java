/*
 * Stand-in server: incomes (sums by source and date range, records) and withdrawals (what can be
 * withdrawn = incomes less withdrawals, applying, records) and the linked payout account.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class IncomeRoutes {

    /** Amount names by income type (an income record's incomeType indexes this). */
    private static final String[] FIELDS = {"projectRevenue", "projectPromotionRevenue", "flowPromotionRevenue",
            "middleSaleRevenue", "receiptSaleRevenue", "adTotalRevenue", "scanTgRevenue", "businessmanTotalRevenue",
            "businessmanSuperiorTotalRevenue", "consumerSuperiorTotalRevenue", "unionConsumerSuperiorTotalRevenue",
            "enterpriseProjectSalesmanSuperiorTotalRevenue"};
    /** Date ranges by the records' dateType. */
    private static final List<String> DATES = Arrays.asList("today", "yesterday", "current_month", "last_month");

    private StubServer server;

    void register(StubServer server) {
        this.server = server;
        server.route("GET", "api/income/cumulation", true, call -> {
            JsonObject out = new JsonObject();
            out.addProperty("accumulatedRevenue", sum(call, -1, null));
            out.addProperty("currentMonthRevenue", sum(call, -1, "current_month"));
            out.addProperty("lastMonthRevenue", sum(call, -1, "last_month"));
            return out;
        });
        server.route("GET", "api/income/statistic", true, call -> {
            JsonObject out = new JsonObject();
            for (int type = 0; type < FIELDS.length; type++) {
                out.addProperty(FIELDS[type], sum(call, type, call.param("date")));
            }
            return out;
        });
        server.route("GET", "api/income/records", true, call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject income : mine(call, "incomes")) {
                if (income.get("incomeType").getAsInt() == Integer.parseInt(call.param("incomeType"))
                        && inRange(income, DATES.get(Integer.parseInt(call.param("dateType"))))) {
                    found.add(income);
                }
            }
            found.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            int size = Integer.parseInt(call.param("size"));
            int from = Math.min(found.size(), (Integer.parseInt(call.param("page")) - 1) * size);
            return found.subList(from, Math.min(found.size(), from + size));
        });
        server.route("GET", "api/withdrawal/statistic", true, call -> {
            JsonObject left = left(call);
            JsonObject out = new JsonObject();
            for (String field : FIELDS) {
                out.add(field, left.get(field));
            }
            out.add("enterpriseProjectTotalRevenue", left.get(FIELDS[11]));
            out.addProperty("accumulatedRevenue", money(sum(call, -1, null).subtract(withdrawn(call))));
            out.addProperty("hasWithdrawalAccumulatedRevenue", money(withdrawn(call)));
            return out;
        });
        server.route("POST", "api/withdrawal/apply", true, call -> {
            BigDecimal amount = sum(call, -1, null).subtract(withdrawn(call));
            if (amount.compareTo(BigDecimal.ONE) < 0) {
                throw new StubServer.Refused("可提现收入低于1元无法提现");
            }
            JsonArray withdrawals = server.data().getAsJsonArray("withdrawals");
            LocalDateTime now = LocalDateTime.now();
            JsonObject record = new JsonObject();
            record.addProperty("userId", call.userId());
            record.addProperty("partnerTradeNo", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (withdrawals.size() + 1));
            record.addProperty("bizTypeDesc", "微信零钱");
            record.addProperty("paymentNo", "");
            record.addProperty("withdrawalAmount", money(amount));
            record.addProperty("stateDesc", "审核中");
            record.addProperty("remark", "");
            record.addProperty("actualAmount", money(amount));
            record.add("withdrawalSummary", left(call));
            withdrawals.add(record);
            return record;
        });
        server.route("GET", "api/withdrawal/records", true, call -> {
            List<JsonObject> records = mine(call, "withdrawals");
            Collections.reverse(records);
            return records;
        });
        server.route("GET", "api/withdrawal/account", true, call -> {
            JsonElement account = server.data().getAsJsonObject("wxAccounts").get(String.valueOf(call.userId()));
            return account == null ? JsonNull.INSTANCE : account;
        });
    }

    /** The signed-in user's records under key, oldest first. */
    private List<JsonObject> mine(StubServer.Call call, String key) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement record : server.data().getAsJsonArray(key)) {
            if (record.getAsJsonObject().get("userId").getAsLong() == call.userId()) {
                records.add(record.getAsJsonObject());
            }
        }
        return records;
    }

    /** Whether the income's day lies in the range (null: any day). */
    private static boolean inRange(JsonObject income, String date) {
        if (date == null) {
            return true;
        }
        LocalDate day = LocalDate.parse(income.get("time").getAsString().substring(0, 10));
        LocalDate today = LocalDate.now();
        LocalDate month = today.withDayOfMonth(1);
        switch (date) {
            case "today":
                return day.equals(today);
            case "yesterday":
                return day.equals(today.minusDays(1));
            case "current_month":
                return !day.isBefore(month) && !day.isAfter(today);
            case "last_month":
                return !day.isBefore(month.minusMonths(1)) && day.isBefore(month);
            default:
                throw new StubServer.Refused("date 参数错误");
        }
    }

    /** The user's incomes of one type (-1: all) in the date range (null: all time). */
    private BigDecimal sum(StubServer.Call call, int type, String date) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject income : mine(call, "incomes")) {
            if ((type < 0 || income.get("incomeType").getAsInt() == type) && inRange(income, date)) {
                sum = sum.add(income.get("amount").getAsBigDecimal());
            }
        }
        return sum;
    }

    /** What is left to withdraw by source: its incomes less the parts earlier withdrawals took. */
    private JsonObject left(StubServer.Call call) {
        JsonObject left = new JsonObject();
        for (int type = 0; type < FIELDS.length; type++) {
            BigDecimal amount = sum(call, type, null);
            for (JsonObject withdrawal : mine(call, "withdrawals")) {
                JsonElement summary = withdrawal.get("withdrawalSummary");
                if (summary != null && summary.isJsonObject() && summary.getAsJsonObject().has(FIELDS[type])) {
                    amount = amount.subtract(summary.getAsJsonObject().get(FIELDS[type]).getAsBigDecimal());
                }
            }
            left.addProperty(FIELDS[type], money(amount));
        }
        return left;
    }

    private BigDecimal withdrawn(StubServer.Call call) {
        BigDecimal withdrawn = BigDecimal.ZERO;
        for (JsonObject withdrawal : mine(call, "withdrawals")) {
            withdrawn = withdrawn.add(withdrawal.get("withdrawalAmount").getAsBigDecimal());
        }
        return withdrawn;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
