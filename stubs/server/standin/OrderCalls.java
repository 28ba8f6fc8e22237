package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Backend stand-in: the orders of the user's company. The short lists of the home page, the
 * lists grouped by month (with their filters and the search), the look-up of one order, the memo
 * of an order, and the read state of the messages about orders. The seed keeps amounts in yuan
 * ("950.00") and times as yyyyMMddHHmmss; the app reads amounts in cents and times as
 * "yyyy-MM-dd HH:mm:ss", so {@link #wire} turns an order into that form.
 */
final class OrderCalls {

    private static final String V1 = "/openapi/json/v1/";
    /** Flag "0": orders awaiting payment; Flag "1": paid (and closed) orders. */
    private static final Set<String> UNPAID = new HashSet<>(Arrays.asList("1", "4"));
    private static final Set<String> PAID = new HashSet<>(Arrays.asList("2", "3", "5"));
    private static final DateTimeFormatter PICKED = DateTimeFormatter.ofPattern("y-M-d H:m:s");
    private static final DateTimeFormatter COMPACT = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private OrderCalls() {
    }

    static void register() {
        Routes.add(V1 + "RHFAppPay/GetBatchPolicyInfo", OrderCalls::batch);
        Routes.add(V1 + "RHFAppPay/GetBatchPolicyInfoGroupByDate", OrderCalls::groupByDate);
        Routes.add(V1 + "RHFAppPay/GetSinglePolicyInfo", OrderCalls::single);
        Routes.add(V1 + "RHFAppPay/ModifyOrderInfo", OrderCalls::modify);
        Routes.add(V1 + "Common/GetUnReadMessages", OrderCalls::unread);
        Routes.add(V1 + "Common/MessageChangeRead", OrderCalls::changeRead);
    }

    /** OrderInfoResponse: one page of the company's orders of the Flag, newest first. */
    private static JsonObject batch(JsonObject request) {
        List<JsonObject> orders = orders(request);
        JsonArray page = new JsonArray();
        for (JsonObject order : page(orders, request)) {
            page.add(wire(order));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", 0);
        reply.addProperty("ReturnMsg", "成功");
        reply.addProperty("TotalNum", orders.size());
        reply.add("OrderDetails", page);
        return reply;
    }

    /**
     * PaymentList: one page of the orders of the Flag that meet the SearchCondition, newest first,
     * grouped by month (of the pay time for paid orders, of the creation time otherwise). An empty
     * page is "302".
     */
    private static JsonObject groupByDate(JsonObject request) {
        List<JsonObject> orders = new ArrayList<>();
        JsonObject condition = request.has("SearchCondition") && request.get("SearchCondition").isJsonObject()
                ? request.getAsJsonObject("SearchCondition") : new JsonObject();
        for (JsonObject order : orders(request)) {
            if (meets(order, condition)) {
                orders.add(order);
            }
        }
        List<JsonObject> page = page(orders, request);
        if (page.isEmpty()) {
            return State.reply("302", "没有相关缴费单");
        }
        String timeField = timeField(request);
        JsonArray dates = new JsonArray();
        JsonObject date = null;
        for (JsonObject order : page) {
            String month = wireTime(State.str(order, timeField)).substring(0, 7);
            if (date == null || !month.equals(State.str(date, "Date"))) {
                date = new JsonObject();
                date.addProperty("Date", month);
                date.add("OrderDetails", new JsonArray());
                dates.add(date);
            }
            date.getAsJsonArray("OrderDetails").add(wire(order));
        }
        Set<String> persons = new HashSet<>();
        for (JsonObject order : orders) {
            persons.add(State.str(order, "AccName"));
        }
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("TotalNum", orders.size());
        reply.addProperty("PersonTotalNum", persons.size());
        reply.add("DateDetails", dates);
        return reply;
    }

    /** ResponseSingleInfo: the company's order with the ExchangeNo. */
    private static JsonObject single(JsonObject request) {
        JsonObject order = order(request);
        if (order == null) {
            return State.reply("1", "未查询到该缴费单，请核对单号");
        }
        JsonObject reply = wire(order);
        reply.addProperty("Status", "0");
        reply.addProperty("ReturnMsg", "成功");
        return reply;
    }

    /** ModifyOrderResponse: the order's memo becomes the request's. */
    private static JsonObject modify(JsonObject request) {
        JsonObject order = order(request);
        if (order == null) {
            return State.reply("1", "未查询到该缴费单，请核对单号");
        }
        order.addProperty("Memo", State.str(request, "Memo"));
        return State.reply("0", "备注已保存");
    }

    /** QueryUnReadMessage: the orders whose message the user has not read yet. */
    private static JsonObject unread(JsonObject request) {
        JsonArray details = new JsonArray();
        for (JsonObject message : messages(request)) {
            if (!message.get("State").getAsBoolean()) {
                details.add(State.str(message, "ExchangeNo"));
            }
        }
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("TotalNum", details.size());
        reply.add("Details", details);
        return reply;
    }

    /**
     * UnReadMessage: the messages of the orders in Details become read; State tells per order
     * whether it had one, TotalNum how many stay unread.
     */
    private static JsonObject changeRead(JsonObject request) {
        List<JsonObject> messages = messages(request);
        JsonArray details = new JsonArray();
        JsonArray asked = request.has("Details") && request.get("Details").isJsonArray()
                ? request.getAsJsonArray("Details") : new JsonArray();
        for (JsonElement exchangeNo : asked) {
            boolean changed = false;
            for (JsonObject message : messages) {
                if (State.str(message, "ExchangeNo").equals(exchangeNo.getAsString())) {
                    message.addProperty("State", true);
                    changed = true;
                }
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("ExchangeNo", exchangeNo.getAsString());
            detail.addProperty("State", changed);
            details.add(detail);
        }
        int unread = 0;
        for (JsonObject message : messages) {
            if (!message.get("State").getAsBoolean()) {
                unread++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", "0");
        reply.addProperty("ResultMsg", "成功");
        reply.addProperty("TotalNum", unread);
        reply.add("Details", details);
        return reply;
    }

    /** The company's orders of the request's Flag, newest first. */
    private static List<JsonObject> orders(JsonObject request) {
        Set<String> statuses = State.str(request, "Flag").equals("1") ? PAID : UNPAID;
        String company = State.str(request, "EnterpriseNum");
        String timeField = timeField(request);
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : State.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (company.equals(State.str(order, "EnterpriseNum")) && statuses.contains(State.str(order, "OrderStatus"))) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> compact(State.str(b, timeField)).compareTo(compact(State.str(a, timeField))));
        return orders;
    }

    private static String timeField(JsonObject request) {
        return State.str(request, "Flag").equals("1") ? "PayTime" : "OrderCreateTime";
    }

    private static List<JsonObject> page(List<JsonObject> orders, JsonObject request) {
        int size = request.get("PageSize").getAsInt();
        int from = (request.get("PageIndex").getAsInt() - 1) * size;
        return from >= orders.size() ? new ArrayList<>() : orders.subList(from, Math.min(from + size, orders.size()));
    }

    /** The search text, the order types, the amount range (in cents) and the two date ranges. */
    private static boolean meets(JsonObject order, JsonObject condition) {
        String fuzzy = State.str(condition, "Fuzzy");
        if (!fuzzy.isEmpty() && !State.str(order, "ExchangeNo").contains(fuzzy)
                && !State.str(order, "AccName").contains(fuzzy) && !State.str(order, "CertNum").contains(fuzzy)) {
            return false;
        }
        JsonArray types = condition.has("GoodsTypes") ? condition.getAsJsonArray("GoodsTypes") : new JsonArray();
        boolean typeMet = types.size() == 0;
        for (JsonElement type : types) {
            typeMet |= type.getAsString().equals(State.str(order, "GoodsType"));
        }
        double cents = new BigDecimal(State.str(order, "Amount")).movePointRight(2).doubleValue();
        return typeMet
                && (State.str(condition, "MinAmount").isEmpty() || cents >= Double.parseDouble(State.str(condition, "MinAmount")))
                && (State.str(condition, "MaxAmount").isEmpty() || cents <= Double.parseDouble(State.str(condition, "MaxAmount")))
                && within(State.str(order, "OrderCreateTime"), condition, "StartOrderCreateTime", "EndOrderCreateTime")
                && within(State.str(order, "PayTime"), condition, "StartPayTime", "EndPayTime");
    }

    /** The range is picked as "y-M-d H:m:s" (no padding) or left ""; an empty time is in no range. */
    private static boolean within(String time, JsonObject condition, String startField, String endField) {
        String start = State.str(condition, startField);
        String end = State.str(condition, endField);
        if (start.isEmpty() && end.isEmpty()) {
            return true;
        }
        String at = compact(time);
        return !at.isEmpty()
                && (start.isEmpty() || at.compareTo(LocalDateTime.parse(start, PICKED).format(COMPACT)) >= 0)
                && (end.isEmpty() || at.compareTo(LocalDateTime.parse(end, PICKED).format(COMPACT)) <= 0);
    }

    private static JsonObject order(JsonObject request) {
        String company = State.str(request, "EnterpriseNum");
        for (JsonElement element : State.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (company.equals(State.str(order, "EnterpriseNum"))
                    && State.str(order, "ExchangeNo").equals(State.str(request, "ExchangeNo"))) {
                return order;
            }
        }
        return null;
    }

    private static List<JsonObject> messages(JsonObject request) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : State.list("messages")) {
            JsonObject message = element.getAsJsonObject();
            if (State.str(message, "UserInfoURID").equals(State.str(request, "UserInfoURID"))
                    && State.str(message, "EnterpriseNum").equals(State.str(request, "EnterpriseNum"))) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * A copy of the order as the app reads it: amounts in cents, times "yyyy-MM-dd HH:mm:ss", and
     * "" for each field of the order beans that the order has none of.
     */
    static JsonObject wire(JsonObject order) {
        JsonObject copy = order.deepCopy();
        for (String field : new String[]{"CertiNo", "IdentityID", "Info", "NotPayInfo", "PayingInfo", "PaySuccessInfo"}) {
            copy.addProperty(field, State.str(order, field));
        }
        for (String field : new String[]{"OrderCreateTime", "PayTime", "InvalidTime"}) {
            copy.addProperty(field, wireTime(State.str(order, field)));
        }
        for (String field : new String[]{"Amount", "DiscountAmount"}) {
            copy.addProperty(field, cents(State.str(order, field)));
        }
        return copy;
    }

    /** An amount of the seed (yuan) as the app reads it, in cents. */
    static String cents(String yuan) {
        return new BigDecimal(yuan).movePointRight(2).toBigInteger().toString();
    }

    private static String wireTime(String time) {
        String digits = compact(time);
        return digits.length() != 14 ? time : LocalDateTime.parse(digits, COMPACT)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String compact(String time) {
        return time.replaceAll("\\D", "");
    }
}
