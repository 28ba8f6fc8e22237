package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend stand-in: the user's bank cards. The card list, the checks of a new card number (bound
 * already, the bank by the number's first digits, the UnionPay binding some banks ask for first),
 * binding with an SMS code sent to the card's phone, unbinding likewise, the banks' limits page
 * and the orders paid with a card. Cards and banks are those of the seed.
 */
final class CardCalls {

    private static final String V1 = "/openapi/json/v1/";
    private static final String HTML = "text/html; charset=utf-8";

    /** The order fields of PaymentRecord.OrderDetailsBean, all of which a payment record carries. */
    private static final String[] RECORD_FIELDS = {"AccName", "Amount", "BankOrderNo", "CertNum", "CertType",
            "DiscountAmount", "ExchangeNo", "GoodsTitle", "GoodsType", "GoodsTypeImage", "OrderCreateTime", "OrderInfo",
            "OrderStatus", "PayTime", "StatusImage", "TransType", "OrganizationName", "Memo", "CanModifyColumns",
            "NotPayInfo", "PayingInfo", "PaySuccessInfo", "InvalidTime", "IdentityID", "PhoneNum", "CertiNo", "Info",
            "PolicyCode"};

    private CardCalls() {
    }

    static void register() {
        Routes.add(V1 + "QuickPay/GetBankInfo", CardCalls::bankInfo);
        Routes.add(V1 + "QuickPay/BindCardCheck", CardCalls::bindCheck);
        Routes.add(V1 + "Common/ChinaUnionPayCardCheck", CardCalls::cardBinCheck);
        Routes.add(V1 + "QuickPay/BindCardCheckChinaUnionPay", CardCalls::unionPayCheck);
        Routes.add(V1 + "QuickPay/BindCardGetSmsCode", CardCalls::bindSmsCode);
        Routes.add(V1 + "QuickPay/BindCardSmsCodeCheck", CardCalls::bindCard);
        Routes.add(V1 + "QuickPay/GetUnBindCardSMSCode", CardCalls::unbindSmsCode);
        Routes.add(V1 + "QuickPay/UnBindCard", CardCalls::unbindCard);
        Routes.add(V1 + "QuickPay/CardPayRecord", CardCalls::payRecord);
        Routes.page(V1 + "BankLimit/BankLimit", HTML, CardCalls::bankLimitPage);
        Routes.page(V1 + "ChinaUnionPay/BindCard", HTML, CardCalls::unionPayPage);
    }

    /** BindBankCard: the user's cards with their banks' names, limits, hotline and image. */
    private static JsonObject bankInfo(JsonObject request) {
        String urid = State.str(request, "UserInfoURID");
        if (State.userByUrid(urid) == null) {
            return State.reply("1", "用户不存在");
        }
        JsonArray details = new JsonArray();
        for (JsonElement element : State.list("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (urid.equals(State.str(card, "UserInfoURID"))) {
                JsonObject bank = State.find("banks", "BankID", State.str(card, "BankID"));
                JsonObject detail = card.deepCopy();
                detail.remove("UserInfoURID");
                for (String field : new String[]{"BankName", "BankNameAbbreviation", "HotLine", "BankImage"}) {
                    detail.add(field, bank.get(field));
                }
                limits(detail, bank);
                details.add(detail);
            }
        }
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("TotalNum", details.size());
        reply.add("Details", details);
        return reply;
    }

    /**
     * IsBindBankCardJudge: "0" when the user has bound this number already (the app stops there);
     * otherwise "1", with the holder's name and ID number from the user's cards when there are any.
     */
    private static JsonObject bindCheck(JsonObject request) {
        String urid = State.str(request, "UserInfoURID");
        if (boundCard(urid, State.str(request, "CardAccountNum")) != null) {
            return State.reply("0", "该银行卡已绑定");
        }
        JsonObject reply = State.reply("1", "该银行卡未绑定");
        JsonObject known = State.find("cards", "UserInfoURID", urid);
        if (known != null) {
            reply.addProperty("CardAccountName", State.str(known, "CardAccountName"));
            reply.addProperty("CardCertNum", State.str(known, "CardCertNum"));
        }
        return reply;
    }

    /** BankCardJudge: the bank whose card numbers begin as this one, for a number of 16 to 19 digits. */
    private static JsonObject cardBinCheck(JsonObject request) {
        JsonObject bank = bankOf(State.str(request, "CardAccountNum"));
        if (bank == null) {
            return State.reply("1", "暂不支持该银行卡");
        }
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("BankID", State.str(bank, "BankID"));
        reply.addProperty("BankName", State.str(bank, "BankName"));
        reply.addProperty("BankNameAbbreviation", State.str(bank, "BankNameAbbreviation"));
        reply.addProperty("CardType", bank.get("CardType").getAsInt());
        return reply;
    }

    /**
     * BindCardChinaUnionPay: whether the bank asks for the UnionPay binding first, whether this
     * number has done it, and the page where it is done.
     */
    private static JsonObject unionPayCheck(JsonObject request) {
        JsonObject bank = State.find("banks", "BankID", State.str(request, "BankID"));
        String number = State.str(request, "CardAccountNum");
        if (bank == null || bank != bankOf(number)) {
            return State.reply("1", "暂不支持该银行卡");
        }
        JsonObject page = new JsonObject();
        page.addProperty("CardAccountNum", number);
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("IsNeedBand", bank.get("IsNeedBand").getAsBoolean());
        reply.addProperty("IsBandCard", State.list("unionPayCards").contains(new JsonPrimitive(number)));
        reply.addProperty("BandCardURL", "https://api.example" + V1 + "ChinaUnionPay/BindCard?data="
                + Standin.encode(page.toString()));
        return reply;
    }

    /** The UnionPay binding page: opening it binds the number with UnionPay. */
    private static byte[] unionPayPage(JsonObject request, String path) {
        String number = State.str(request, "CardAccountNum");
        State.list("unionPayCards").add(number);
        return page("银联绑卡", "<p>尾号 " + number.substring(Math.max(0, number.length() - 4)) + " 的银行卡已开通银联快捷支付，请返回。</p>");
    }

    /**
     * SendBankCardInfo: checks the card's details and sends a code to the card's phone (the phone
     * the bank keeps for the card).
     */
    private static JsonObject bindSmsCode(JsonObject request) {
        String refusal = refusal(request);
        if (refusal != null) {
            return State.reply("1", refusal);
        }
        State.newSmsCode(State.str(request, "CardPhoneNum"));
        return State.reply("0", "验证码已发送");
    }

    /** BindSMSCode: with the code sent to the card's phone, the card is bound to the user. */
    private static JsonObject bindCard(JsonObject request) {
        String refusal = refusal(request);
        if (refusal != null) {
            return State.reply("1", refusal);
        }
        if (!State.checkSmsCode(State.str(request, "CardPhoneNum"), State.str(request, "SMSCode"))) {
            return State.reply("1", "验证码错误或已失效");
        }
        JsonObject bank = State.find("banks", "BankID", State.str(request, "BankID"));
        JsonObject card = new JsonObject();
        card.addProperty("UserInfoURID", State.str(request, "UserInfoURID"));
        card.addProperty("BankID", State.str(bank, "BankID"));
        card.addProperty("CardAccountNum", State.str(request, "CardAccountNum"));
        card.addProperty("CardAccountName", State.str(request, "CardAccountName"));
        card.addProperty("CardType", bank.get("CardType").getAsInt());
        card.addProperty("CardCertNum", State.str(request, "CardCertNum"));
        card.addProperty("CardPhoneNum", State.str(request, "CardPhoneNum"));
        card.addProperty("PaymentType_Key", "QP" + State.digits(12));
        State.list("cards").add(card);
        JsonObject reply = State.reply("0", "绑定成功");
        limits(reply, bank);
        reply.addProperty("BankImage", State.str(bank.getAsJsonObject("BankImage"), "Key"));
        return reply;
    }

    /** The bank's limits per payment and per day, in cents as the app reads amounts. */
    static void limits(JsonObject to, JsonObject bank) {
        for (String field : new String[]{"SingleLimitAmount", "DayLimitAmount"}) {
            to.addProperty(field, OrderCalls.cents(State.str(bank, field)));
        }
    }

    /** UnBindBankCardSMS: a code to the phone of the user's card with this key. */
    private static JsonObject unbindSmsCode(JsonObject request) {
        JsonObject card = userCard(request);
        if (card == null) {
            return State.reply("1", "银行卡不存在");
        }
        State.newSmsCode(State.str(card, "CardPhoneNum"));
        return State.reply("0", "验证码已发送");
    }

    /** UnBindSMSCode: with the code sent to the card's phone, the card is removed. */
    private static JsonObject unbindCard(JsonObject request) {
        JsonObject card = userCard(request);
        if (card == null) {
            return State.reply("1", "银行卡不存在");
        }
        if (!State.checkSmsCode(State.str(card, "CardPhoneNum"), State.str(request, "SMSCode"))) {
            return State.reply("1", "验证码错误或已失效");
        }
        State.list("cards").remove(card);
        return State.reply("0", "解绑成功");
    }

    /**
     * PaymentRecord: the company's orders paid with the user's card with this key, latest first,
     * in the orders' wire form (amounts in cents, times yyyy-MM-dd HH:mm:ss).
     */
    private static JsonObject payRecord(JsonObject request) {
        JsonObject card = userCard(request);
        if (card == null) {
            return State.reply("1", "银行卡不存在");
        }
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : State.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (State.str(order, "PaymentType_Key").equals(State.str(card, "PaymentType_Key"))
                    && State.str(order, "EnterpriseNum").equals(State.str(request, "EnterpriseNum"))) {
                JsonObject wired = OrderCalls.wire(order);
                JsonObject record = new JsonObject();
                for (String field : RECORD_FIELDS) {
                    record.add(field, wired.get(field));
                }
                records.add(record);
            }
        }
        records.sort(Comparator.comparing((JsonObject record) -> State.str(record, "PayTime")).reversed());
        JsonArray details = new JsonArray();
        records.forEach(details::add);
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("TotalNum", details.size());
        reply.add("OrderDetails", details);
        return reply;
    }

    /** The supported banks with their limits per payment and per day. */
    private static byte[] bankLimitPage(JsonObject request, String path) {
        StringBuilder rows = new StringBuilder("<table><tr><th>银行</th><th>单笔限额</th><th>单日限额</th></tr>");
        for (JsonElement element : State.list("banks")) {
            JsonObject bank = element.getAsJsonObject();
            rows.append("<tr><td>").append(State.str(bank, "BankName")).append("</td><td>")
                    .append(State.str(bank, "SingleLimitAmount")).append("</td><td>")
                    .append(State.str(bank, "DayLimitAmount")).append("</td></tr>");
        }
        return page("支持银行及限额", rows.append("</table>").toString());
    }

    /** Why a card to bind is refused, or null: its bank, number, holder, ID number and phone are checked. */
    private static String refusal(JsonObject request) {
        String number = State.str(request, "CardAccountNum");
        JsonObject bank = bankOf(number);
        if (State.userByUrid(State.str(request, "UserInfoURID")) == null) {
            return "用户不存在";
        } else if (bank == null || !State.str(bank, "BankID").equals(State.str(request, "BankID"))) {
            return "暂不支持该银行卡";
        } else if (boundCard(State.str(request, "UserInfoURID"), number) != null) {
            return "该银行卡已绑定";
        } else if (State.str(request, "CardAccountName").trim().isEmpty()) {
            return "请输入持卡人姓名";
        } else if (!State.str(request, "CardCertNum").matches("\\d{17}[\\dXx]")) {
            return "身份证号格式不正确";
        } else if (!State.str(request, "CardPhoneNum").matches("1\\d{10}")) {
            return "手机号码格式不正确";
        }
        return null;
    }

    /** The bank of a card number of 16 to 19 digits, by its first six digits; null for none. */
    private static JsonObject bankOf(String number) {
        if (!number.matches("\\d{16,19}")) {
            return null;
        }
        for (JsonElement element : State.list("banks")) {
            JsonObject bank = element.getAsJsonObject();
            for (JsonElement bin : bank.getAsJsonArray("CardBins")) {
                if (number.startsWith(bin.getAsString())) {
                    return bank;
                }
            }
        }
        return null;
    }

    private static JsonObject boundCard(String urid, String number) {
        for (JsonElement element : State.list("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (urid.equals(State.str(card, "UserInfoURID")) && number.equals(State.str(card, "CardAccountNum"))) {
                return card;
            }
        }
        return null;
    }

    /** The requesting user's card with the request's PaymentType_Key, or null. */
    private static JsonObject userCard(JsonObject request) {
        JsonObject card = State.find("cards", "PaymentType_Key", State.str(request, "PaymentType_Key"));
        return card != null && State.str(card, "UserInfoURID").equals(State.str(request, "UserInfoURID")) ? card : null;
    }

    private static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
