package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Backend stand-in: the "Myself" tab. The points and sign-in state of the points backend, the
 * daily sign-in (the day's points once a day), the receipt statistics computed from the paid
 * orders, and the version statement, usage help and FAQ pages.
 */
final class MyselfCalls {

    private static final String V1 = "/openapi/json/v1/";
    private static final String HTML = "text/html; charset=utf-8";

    private MyselfCalls() {
    }

    static void register() {
        Routes.add("/integral/userInfo.do", MyselfCalls::signInfo);
        Routes.add("/user/userSignIn.do", MyselfCalls::signIn);
        Routes.add(V1 + "RHFAppPay/GetReceiptStatistics", MyselfCalls::receiptStatistics);
        Routes.page(V1 + "Common/GetVersionDescribe", HTML, MyselfCalls::textPage);
        Routes.page(V1 + "Common/GetUsageDescribe", HTML, MyselfCalls::textPage);
        Routes.page(V1 + "Common/ViewFAQ", HTML, MyselfCalls::textPage);
    }

    /**
     * SignInfo: the user's points, the number of orders the user has had paid in the company, and
     * whether the user has signed in today ("0" not yet).
     */
    private static JsonObject signInfo(JsonObject request) {
        JsonObject user = State.userByUrid(State.str(request, "userInfoURID"));
        String enterpriseNum = State.str(request, "enterpriseNum");
        if (user == null || !pointsOn(enterpriseNum)) {
            return failure(user == null ? "用户不存在" : "积分功能未开启");
        }
        int paid = 0;
        for (JsonElement element : State.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (isPaidBy(order, enterpriseNum, State.str(user, "PhoneNum"))) {
                paid++;
            }
        }
        boolean signed = signedToday(user);
        JsonObject result = new JsonObject();
        result.addProperty("totalNum", String.valueOf(paid));
        result.addProperty("integralAmount", State.str(user, "Points"));
        result.addProperty("signStatus", signed ? "1" : "0");
        result.addProperty("signInfo", signed ? "已签到" : "签到");
        JsonObject reply = success("成功");
        reply.add("result", result);
        return reply;
    }

    /**
     * SignResponse: the day's points are added once a day, with a record of them; a second sign-in
     * the same day is refused.
     */
    private static JsonObject signIn(JsonObject request) {
        JsonObject user = State.userByUrid(State.str(request, "userInfoURID"));
        if (user == null || !pointsOn(State.str(request, "enterpriseNum"))) {
            return failure(user == null ? "用户不存在" : "积分功能未开启");
        }
        if (signedToday(user)) {
            return failure("今日已签到，请明天再来");
        }
        int dayPoints = State.data().getAsJsonObject("common").get("SignInPoints").getAsInt();
        user.addProperty("Points", user.get("Points").getAsInt() + dayPoints);
        user.addProperty("SignInDays", user.get("SignInDays").getAsInt() + 1);
        user.addProperty("LastSignIn", State.now("yyyyMMdd"));
        JsonObject record = new JsonObject();
        record.addProperty("userInfoURID", State.str(user, "UserInfoURID"));
        record.addProperty("createTime", State.now("yyyy-MM-dd HH:mm:ss"));
        record.addProperty("description", "签到");
        record.addProperty("amount", "+" + dayPoints);
        State.list("integralRecords").add(record);
        JsonObject result = new JsonObject();
        result.addProperty("integralAmount", State.str(user, "Points"));
        JsonObject reply = success("签到成功，积分+" + dayPoints);
        reply.add("result", result);
        return reply;
    }

    /**
     * MySelfResponse: the amounts the user has had paid in the company today and this month
     * (amount less discount, by pay time), and the user's rank by these amounts among the
     * company's users.
     */
    private static JsonObject receiptStatistics(JsonObject request) {
        String enterpriseNum = State.str(request, "EnterpriseNum");
        String phoneNum = State.str(request, "PhoneNum");
        JsonObject user = State.userByUrid(State.str(request, "UserInfoURID"));
        if (user == null || !phoneNum.equals(State.str(user, "PhoneNum"))) {
            return State.reply("1", "用户不存在");
        }
        if (State.company(enterpriseNum) == null) {
            return State.reply("1", "保险公司不存在");
        }
        Map<String, BigDecimal> day = paidAmounts(enterpriseNum, State.now("yyyyMMdd"));
        Map<String, BigDecimal> month = paidAmounts(enterpriseNum, State.now("yyyyMM"));
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("EnterpriseNum", enterpriseNum);
        reply.addProperty("PhoneNum", phoneNum);
        reply.addProperty("TheDayAmount", amountOf(day, phoneNum).toPlainString());
        reply.addProperty("TheDayRank", String.valueOf(rank(day, phoneNum)));
        reply.addProperty("TheMonthAmount", amountOf(month, phoneNum).toPlainString());
        reply.addProperty("TheMonthRank", String.valueOf(rank(month, phoneNum)));
        return reply;
    }

    /** Paid amount per holder of the company's orders paid in the period (a prefix of the pay time). */
    private static Map<String, BigDecimal> paidAmounts(String enterpriseNum, String period) {
        Map<String, BigDecimal> amounts = new HashMap<>();
        for (JsonElement element : State.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            String holder = State.str(order, "Holder");
            if (isPaidBy(order, enterpriseNum, holder) && State.str(order, "PayTime").startsWith(period)) {
                BigDecimal paid = new BigDecimal(State.str(order, "Amount")).subtract(new BigDecimal(State.str(order, "DiscountAmount")));
                amounts.put(holder, amountOf(amounts, holder).add(paid));
            }
        }
        return amounts;
    }

    private static BigDecimal amountOf(Map<String, BigDecimal> amounts, String phoneNum) {
        return amounts.containsKey(phoneNum) ? amounts.get(phoneNum) : new BigDecimal("0.00");
    }

    /** 1 + the number of users who had more paid than this one. */
    private static int rank(Map<String, BigDecimal> amounts, String phoneNum) {
        int rank = 1;
        for (BigDecimal amount : amounts.values()) {
            if (amount.compareTo(amountOf(amounts, phoneNum)) > 0) {
                rank++;
            }
        }
        return rank;
    }

    private static boolean isPaidBy(JsonObject order, String enterpriseNum, String phoneNum) {
        return enterpriseNum.equals(State.str(order, "EnterpriseNum")) && phoneNum.equals(State.str(order, "Holder"))
                && State.str(order, "OrderStatus").equals("3");
    }

    private static boolean signedToday(JsonObject user) {
        return State.now("yyyyMMdd").equals(State.str(user, "LastSignIn"));
    }

    private static boolean pointsOn(String enterpriseNum) {
        return "1".equals(State.str(State.company(enterpriseNum), "EnableIntegral"));
    }

    private static JsonObject success(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("successful", "true");
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("successful", "false");
        reply.addProperty("message", message);
        return reply;
    }

    /**
     * The version statement, usage help or FAQ: the texts in the seed under the page's name, with
     * the version (and platform and company, when the request names them) the app asked for.
     */
    private static byte[] textPage(JsonObject request, String path) {
        JsonObject page = State.data().getAsJsonObject("common").getAsJsonObject("Pages")
                .getAsJsonObject(path.substring(path.lastIndexOf('/') + 1));
        String title = State.str(page, "Title");
        StringBuilder body = new StringBuilder("<h3>" + escape(title) + "</h3>");
        String about = "当前版本：v" + State.str(request, "AppVersion") + " " + State.str(request, "DevicePlatform");
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        if (company != null) {
            about += "　" + State.str(company, "EnterpriseName");
        }
        body.append("<p>").append(escape(about.trim())).append("</p>");
        for (JsonElement paragraph : page.getAsJsonArray("Paragraphs")) {
            body.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
        }
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
