/*
 * Stand-in server: incomes (sums by source and date range, records), withdrawals (what can be
 * withdrawn = incomes less withdrawals; applying; records) and the linked payout account.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

class IncomeRoutes {

    /** Amount names by incomeType. */
    private static final String[] FIELDS = {"projectRevenue", "projectPromotionRevenue", "flowPromotionRevenue",
            "middleSaleRevenue", "receiptSaleRevenue", "adTotalRevenue", "scanTgRevenue", "businessmanTotalRevenue",
            "businessmanSuperiorTotalRevenue", "consumerSuperiorTotalRevenue", "unionConsumerSuperiorTotalRevenue",
            "enterpriseProjectSalesmanSuperiorTotalRevenue"};
    /** Date ranges by dateType. */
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
            int size = Integer.parseInt(call.param("size"));
            return mine(call, "incomes")
                    .filter(income -> income.get("incomeType").getAsString().equals(call.param("incomeType"))
                            && inRange(income, DATES.get(Integer.parseInt(call.param("dateType")))))
                    .sorted((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()))
                    .skip((Integer.parseInt(call.param("page")) - 1L) * size).limit(size).collect(Collectors.toList());
        });
        server.route("GET", "api/withdrawal/statistic", true, call -> {
            JsonObject out = left(call);
            out.add("enterpriseProjectTotalRevenue", out.get(FIELDS[11]));
            out.addProperty("accumulatedRevenue", money(sum(call, -1, null).subtract(withdrawn(call, null))));
            out.addProperty("hasWithdrawalAccumulatedRevenue", money(withdrawn(call, null)));
            return out;
        });
        server.route("POST", "api/withdrawal/apply", true, call -> {
            BigDecimal amount = sum(call, -1, null).subtract(withdrawn(call, null));
            if (amount.compareTo(BigDecimal.ONE) < 0) {
                throw new StubServer.Refused("可提现收入低于1元无法提现");
            }
            JsonObject record = server.gson.fromJson("{bizTypeDesc: '零钱', paymentNo: '', stateDesc: '审核中', remark: ''}", JsonObject.class);
            record.addProperty("userId", call.userId());
            record.addProperty("partnerTradeNo", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + server.data().getAsJsonArray("withdrawals").size());
            record.addProperty("withdrawalAmount", money(amount));
            record.addProperty("actualAmount", money(amount));
            record.add("withdrawalSummary", left(call));
            server.data().getAsJsonArray("withdrawals").add(record);
            return record;
        });
        server.route("GET", "api/withdrawal/records", true, call -> {
            List<JsonObject> records = mine(call, "withdrawals").collect(Collectors.toList());
            Collections.reverse(records);
            return records;
        });
        server.route("GET", "api/withdrawal/account", true, call -> {
            JsonElement account = server.data().getAsJsonObject("wxAccounts").get(String.valueOf(call.userId()));
            return account == null ? JsonNull.INSTANCE : account;
        });
    }

    /** The user's records under key, oldest first. */
    private Stream<JsonObject> mine(StubServer.Call call, String key) {
        return StreamSupport.stream(server.data().getAsJsonArray(key).spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(record -> record.get("userId").getAsLong() == call.userId());
    }

    /** Whether the income's day lies in the named range (null: all time). */
    private static boolean inRange(JsonObject income, String date) {
        LocalDate day = LocalDate.parse(income.get("time").getAsString().substring(0, 10));
        LocalDate today = LocalDate.now();
        LocalDate month = today.withDayOfMonth(1);
        switch (String.valueOf(date)) {
            case "null": return true;
            case "today": return day.equals(today);
            case "yesterday": return day.equals(today.minusDays(1));
            case "current_month": return !day.isBefore(month);
            default: return !day.isBefore(month.minusMonths(1)) && day.isBefore(month);
        }
    }

    /** The user's incomes of one type (-1: all) in the date range. */
    private BigDecimal sum(StubServer.Call call, int type, String date) {
        return mine(call, "incomes").filter(income -> (type < 0 || income.get("incomeType").getAsInt() == type) && inRange(income, date))
                .map(income -> income.get("amount").getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** What the withdrawals took in all (field null) or, by their summaries, of one source. */
    private BigDecimal withdrawn(StubServer.Call call, String field) {
        return mine(call, "withdrawals").map(withdrawal -> field == null ? withdrawal.get("withdrawalAmount")
                        : withdrawal.has("withdrawalSummary") ? withdrawal.getAsJsonObject("withdrawalSummary").get(field) : null)
                .filter(Objects::nonNull).map(JsonElement::getAsBigDecimal).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** What is left to withdraw by source. */
    private JsonObject left(StubServer.Call call) {
        JsonObject left = new JsonObject();
        for (int type = 0; type < FIELDS.length; type++) {
            left.addProperty(FIELDS[type], money(sum(call, type, null).subtract(withdrawn(call, FIELDS[type]))));
        }
        return left;
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
