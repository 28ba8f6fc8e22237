package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cn.jpush.android.api.JPushInterface;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/**
 * Backend stand-in: paying an order. The company's pay ways for an order (quick pay with each of the
 * user's cards, the QR codes, scan-to-pay, the ABC bank app, the web cashier, from seed.json's
 * "payWays"), quick pay with a code sent to the card's phone, the QR code pages that the customer's
 * phone opens to pay, the customer's pay code that the app scans, the ABC bank app's order, and the
 * notice asking the customer to look at the paid fee. A paid order gets status "3", its pay time,
 * its channel (TransType: the bank of the card, "1" Alipay, "2" WeChat, "X110" UnionPay), a bank
 * order number, the text of its state ("title_detail", as the status screen splits it) and, paid
 * by card, the card's PaymentType_Key; a scanned payment that waits for the customer gets status
 * "4" and a text with the company's hotline. Each change of an order's pay status is pushed to the
 * phone its holder last logged in on.
 */
final class PayCalls {

    private static final String V1 = "/openapi/json/v1/";
    private static final String HTML = "text/html; charset=utf-8";
    /** Wrong codes allowed for one quick payment; the last one voids its code. */
    private static final int TRIES = 3;
    /** A scanned payment above this amount waits for the customer's password (status 504). */
    private static final BigDecimal CONFIRM_ABOVE = new BigDecimal("1000");

    private PayCalls() {
    }

    static void register() {
        Routes.add(V1 + "Common/GetPayWay", PayCalls::payWays);
        Routes.add(V1 + "QuickPay/GetPaySmsCode", PayCalls::paySmsCode);
        Routes.add(V1 + "QuickPay/PaySmsCodeCheck", PayCalls::paySmsCodeCheck);
        Routes.add(V1 + "AliQRCodePay/GetCodeUrl", request -> codeUrl(request, "AliQRCodePay"));
        Routes.add(V1 + "WeChatQRCodePay/GetCodeUrl", request -> codeUrl(request, "WeChatQRCodePay"));
        Routes.add(V1 + "ABCPay/GetCodeUrl", request -> codeUrl(request, "ABCPay"));
        Routes.add(V1 + "ABCPay/CreateOrder", PayCalls::abcOrder);
        Routes.add(V1 + "QRCodePay/ScanPay", PayCalls::scanPay);
        Routes.add(V1 + "Common/CallSeeFeeNotice", PayCalls::feeNotice);
        Routes.page(V1 + "QRCodePay/Pay", HTML, PayCalls::codePage);
        Routes.page(V1 + "Cashier/Pay", HTML, PayCalls::cashierPage);
    }

    /** ResponsePayType: the company's pay ways, quick pay as one way per card of the user. */
    private static JsonObject payWays(JsonObject request) {
        String urid = State.str(request, "UserInfoURID");
        JsonObject order = order(request);
        if (State.userByUrid(urid) == null || order == null) {
            return State.reply("1", "订单不存在");
        }
        JsonArray details = new JsonArray();
        for (JsonElement key : State.company(State.str(order, "EnterpriseNum")).getAsJsonArray("PayWays")) {
            if (key.getAsString().equals("QuickPay")) {
                for (JsonElement element : State.list("cards")) {
                    JsonObject card = element.getAsJsonObject();
                    if (urid.equals(State.str(card, "UserInfoURID"))) {
                        details.add(cardWay(card));
                    }
                }
            }
            JsonObject way = State.find("payWays", "Key", key.getAsString()).deepCopy();
            way.remove("Key");
            way.remove("TransType");
            if (State.str(way, "PayWayAction").equals("5")) {
                way.addProperty("RedirectUrl", "https://pay.example" + V1 + "Cashier/Pay?data=" + ref(order));
            }
            details.add(way);
        }
        JsonObject reply = State.reply("0", "成功");
        reply.add("Details", details);
        return reply;
    }

    private static JsonObject cardWay(JsonObject card) {
        JsonObject bank = State.find("banks", "BankID", State.str(card, "BankID"));
        JsonObject info = card.deepCopy();
        info.remove("UserInfoURID");
        for (String field : new String[]{"BankName", "BankNameAbbreviation", "HotLine"}) {
            info.add(field, bank.get(field));
        }
        CardCalls.limits(info, bank);
        String number = State.str(card, "CardAccountNum");
        JsonObject way = new JsonObject();
        way.addProperty("PayWayAction", "3");
        way.addProperty("Field", State.str(bank, "BankNameAbbreviation"));
        way.addProperty("SupportField", "尾号" + number.substring(number.length() - 4));
        way.addProperty("Resource", State.str(State.data().getAsJsonObject("common").getAsJsonObject("Resources"),
                State.str(bank.getAsJsonObject("BankImage"), "Key")));
        way.add("CardInfo", info);
        return way;
    }

    /** FastPay: a quick payment of the order with the card, its code sent to the card's phone. */
    private static JsonObject paySmsCode(JsonObject request) {
        JsonObject order = order(request);
        String refusal = refusal(order, "QuickPay");
        JsonObject card = card(request, State.str(request, "PaymentType_Key"));
        if (refusal != null || card == null) {
            return State.reply("1", refusal != null ? refusal : "银行卡不存在");
        }
        pending(State.str(order, "ExchangeNo"), null);
        JsonObject payment = new JsonObject();
        payment.addProperty("FGOrderNo", "FG" + State.now("yyyyMMddHHmmss") + State.digits(4));
        payment.addProperty("ExchangeNo", State.str(order, "ExchangeNo"));
        payment.addProperty("PaymentType_Key", State.str(card, "PaymentType_Key"));
        payment.addProperty("Tries", 0);
        quickPays().add(payment);
        State.newSmsCode(State.str(card, "CardPhoneNum"));
        JsonObject reply = State.reply("0", "验证码已发送");
        reply.addProperty("FGOrderNo", State.str(payment, "FGOrderNo"));
        return reply;
    }

    /**
     * FastPaySendSMS: the right code pays the order with the card ("0"); a wrong one asks for it
     * again ("506"), the last allowed one voids the code, as does a payment replaced by a newer
     * code ("508"); an order no longer payable fails ("1").
     */
    private static JsonObject paySmsCodeCheck(JsonObject request) {
        JsonObject order = order(request);
        String refusal = refusal(order, "QuickPay");
        if (refusal != null) {
            return State.reply("1", refusal);
        }
        JsonObject payment = pending(State.str(order, "ExchangeNo"), State.str(request, "FGOrderNo"));
        JsonObject card = payment == null ? null : card(request, State.str(payment, "PaymentType_Key"));
        if (card == null) {
            return State.reply("508", "验证码已失效，请重新获取");
        }
        if (!State.checkSmsCode(State.str(card, "CardPhoneNum"), State.str(request, "SMSCode"))) {
            int tries = payment.get("Tries").getAsInt() + 1;
            payment.addProperty("Tries", tries);
            if (tries < TRIES) {
                return State.reply("506", "验证码错误，请重新输入");
            }
            quickPays().remove(payment);
            return State.reply("508", "验证码错误次数过多，请重新获取");
        }
        quickPays().remove(payment);
        paid(order, State.str(card, "BankID"));
        order.addProperty("PaymentType_Key", State.str(card, "PaymentType_Key"));
        return State.reply("0", "支付成功");
    }

    /** WeixinQrResponse: the code of the order for the way, a page that pays it when the customer opens it. */
    private static JsonObject codeUrl(JsonObject request, String way) {
        JsonObject order = order(request);
        String refusal = refusal(order, way);
        if (refusal != null) {
            return State.reply("1", refusal);
        }
        JsonObject ref = new JsonObject();
        ref.addProperty("ExchangeNo", State.str(order, "ExchangeNo"));
        ref.addProperty("Way", way);
        String time = State.str(order, "InvalidTime");
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("Code_url", "https://pay.example" + V1 + "QRCodePay/Pay?data=" + Standin.encode(ref.toString()));
        reply.addProperty("Code_img_url", "");
        reply.addProperty("AccName", State.str(order, "AccName"));
        reply.addProperty("GoodsTitle", State.str(order, "GoodsTitle"));
        reply.addProperty("Memo", State.str(order, "Memo"));
        reply.addProperty("Tip", "请客户使用" + State.str(State.find("payWays", "Key", way), "Field") + "扫一扫*扫描上方二维码\\n完成付款");
        reply.addProperty("ExpiredHint", "请在" + time.substring(0, 4) + "-" + time.substring(4, 6) + "-" + time.substring(6, 8)
                + " " + time.substring(8, 10) + ":" + time.substring(10, 12) + "前付款");
        return reply;
    }

    /** The page a QR code holds: opened on the customer's phone, it pays the order by the code's way. */
    private static byte[] codePage(JsonObject request, String path) {
        JsonObject order = State.find("orders", "ExchangeNo", State.str(request, "ExchangeNo"));
        String way = State.str(request, "Way");
        String refusal = order == null ? "订单不存在" : refusal(order, way);
        if (refusal != null) {
            return page("付款", refusal);
        }
        paid(order, State.str(State.find("payWays", "Key", way), "TransType"));
        return page("付款", "已付款 " + amount(order) + " 元，缴费单号 " + State.str(order, "ExchangeNo"));
    }

    /** The web cashier of a pay way with a link: the order and its amount; "confirm=1" pays it by UnionPay. */
    private static byte[] cashierPage(JsonObject request, String path) {
        JsonObject order = State.find("orders", "ExchangeNo", State.str(request, "ExchangeNo"));
        String refusal = order == null ? "订单不存在" : refusal(order, "Cashier");
        if (refusal != null) {
            return page("银联在线支付", refusal);
        }
        if (State.str(request, "confirm").equals("1")) {
            paid(order, State.str(State.find("payWays", "Key", "Cashier"), "TransType"));
            return page("银联在线支付", "已付款 " + amount(order) + " 元");
        }
        return page("银联在线支付", "缴费单号 " + State.str(order, "ExchangeNo") + "，应付 " + amount(order)
                + " 元 <a href=\"" + V1 + "Cashier/Pay?data=" + ref(order) + "&confirm=1\">确认支付</a>");
    }

    /**
     * ScanBean: the customer's pay code (WeChat 18 digits from 10-15, Alipay 16-24 digits from 25-30,
     * UnionPay 19 digits from 62) pays the order ("0"); above CONFIRM_ABOVE the payment waits for the
     * customer's password and the order is being processed ("504").
     */
    private static JsonObject scanPay(JsonObject request) {
        JsonObject order = order(request);
        String refusal = refusal(order, "QRCodePay");
        if (refusal != null) {
            return State.reply("1", refusal);
        }
        String code = State.str(request, "Auth_code");
        String transType = code.matches("1[0-5]\\d{16}") ? "2" : code.matches("(2[5-9]|30)\\d{14,22}") ? "1"
                : code.matches("62\\d{17}") ? "X110" : null;
        if (transType == null) {
            return State.reply("1", "付款码无效，请重新扫描");
        }
        if (amount(order).compareTo(CONFIRM_ABOVE) > 0) {
            order.addProperty("OrderStatus", "4");
            order.addProperty("TransType", transType);
            order.getAsJsonObject("StatusImage").addProperty("Key", "OrderStatus_Img_4");
            order.addProperty("PayingInfo", "支付处理中_客户确认付款中，如有疑问请拨打<font color='#3F8EF7'>"
                    + State.str(State.company(State.str(order, "EnterpriseNum")), "HotLine") + "</font>");
            push(order);
            return State.reply("504", "等待客户输入支付密码");
        }
        paid(order, transType);
        return State.reply("0", "支付成功");
    }

    /** AbcQr: the ABC bank app's order for this one, its token in OrderPayInfo. */
    private static JsonObject abcOrder(JsonObject request) {
        JsonObject order = order(request);
        String refusal = refusal(order, "ABCApp");
        if (refusal != null) {
            return State.reply("1", refusal);
        }
        order.addProperty("AbcTokenID", "ABC" + State.digits(16));
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("OrderPayInfo", State.str(order, "AbcTokenID"));
        return reply;
    }

    /** A notice to the customer of a paid order to look at the fee; the order counts them. */
    private static JsonObject feeNotice(JsonObject request) {
        JsonObject order = order(request);
        if (order == null || !State.str(order, "OrderStatus").equals("3")) {
            return State.reply("1", "订单未支付");
        }
        order.addProperty("FeeNotices", order.has("FeeNotices") ? order.get("FeeNotices").getAsInt() + 1 : 1);
        return State.reply("0", "已通知");
    }

    /** The order of the request's company with its ExchangeNo, or null. */
    private static JsonObject order(JsonObject request) {
        JsonObject order = State.find("orders", "ExchangeNo", State.str(request, "ExchangeNo"));
        return order != null && State.str(order, "EnterpriseNum").equals(State.str(request, "EnterpriseNum")) ? order : null;
    }

    /** Why the order cannot be paid by the way, or null. */
    private static String refusal(JsonObject order, String way) {
        if (order == null) {
            return "订单不存在";
        } else if (!State.company(State.str(order, "EnterpriseNum")).getAsJsonArray("PayWays").toString().contains("\"" + way + "\"")) {
            return "暂不支持该支付方式";
        } else if (!State.str(order, "OrderStatus").equals("1")) {
            return "该订单当前状态不能支付";
        }
        return null;
    }

    /** The requesting user's card with the key, or null. */
    private static JsonObject card(JsonObject request, String paymentTypeKey) {
        JsonObject card = State.find("cards", "PaymentType_Key", paymentTypeKey);
        return card != null && State.str(card, "UserInfoURID").equals(State.str(request, "UserInfoURID")) ? card : null;
    }

    /** The pending quick payment of the order with this FGOrderNo (null: removes all of the order's). */
    private static JsonObject pending(String exchangeNo, String fgOrderNo) {
        for (Iterator<JsonElement> it = quickPays().iterator(); it.hasNext(); ) {
            JsonObject payment = it.next().getAsJsonObject();
            if (State.str(payment, "ExchangeNo").equals(exchangeNo)) {
                if (fgOrderNo == null) {
                    it.remove();
                } else if (State.str(payment, "FGOrderNo").equals(fgOrderNo)) {
                    return payment;
                }
            }
        }
        return null;
    }

    private static JsonArray quickPays() {
        if (!State.data().has("quickPays")) {
            State.data().add("quickPays", new JsonArray());
        }
        return State.list("quickPays");
    }

    private static void paid(JsonObject order, String transType) {
        String now = State.now("yyyyMMddHHmmss");
        order.addProperty("OrderStatus", "3");
        order.addProperty("PayTime", now);
        order.addProperty("TransType", transType);
        order.addProperty("BankOrderNo", "B" + now + State.digits(3));
        order.getAsJsonObject("StatusImage").addProperty("Key", "OrderStatus_Img_3");
        order.addProperty("PaySuccessInfo", "支付成功_<font color='#3F8EF7'>通知客户查看缴费</font>");
        push(order);
    }

    /** PushBean: the order and its channel, pushed to the registration id of its holder's last login. */
    private static void push(JsonObject order) {
        JsonObject holder = State.userByPhone(State.str(order, "Holder"));
        if (holder == null) {
            return;
        }
        JsonObject message = new JsonObject();
        message.addProperty("IsSuccess", State.str(order, "OrderStatus").equals("3"));
        message.addProperty("Content", State.str(order, "ExchangeNo"));
        message.addProperty("TransType", State.str(order, "TransType"));
        JPushInterface.deliver(State.str(holder, "RegistrationID"), Standin.encode(message.toString()));
    }

    private static BigDecimal amount(JsonObject order) {
        return new BigDecimal(State.str(order, "Amount")).subtract(new BigDecimal(State.str(order, "DiscountAmount")));
    }

    private static String ref(JsonObject order) {
        JsonObject ref = new JsonObject();
        ref.addProperty("ExchangeNo", State.str(order, "ExchangeNo"));
        return Standin.encode(ref.toString());
    }

    private static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
