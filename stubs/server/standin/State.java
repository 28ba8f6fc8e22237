package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Backend stand-in: its in-memory state. It starts as the plain data in seed.json beside the hosts
 * file (companies, users, orders, cards, banks, goods, addresses, regions, resource texts) and
 * changes as calls come in. Also the SMS codes sent per phone number, and the forced status a test
 * can set so that every /openapi/ call answers "113" (forced exit) or "117" (forced update).
 */
public final class State {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static JsonObject data;
    private static final Map<String, String> SMS_CODES = new HashMap<>();
    private static String forcedStatus;
    private static String forcedMessage;

    private State() {
    }

    /** Reads stubs/server/seed.json afresh. */
    static synchronized void load() throws IOException {
        String text = new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text).getAsJsonObject();
        SMS_CODES.clear();
        forcedStatus = null;
        forcedMessage = null;
    }

    /** The whole state; a handler reads and changes it in place. */
    public static JsonObject data() {
        return data;
    }

    public static JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The first element of the named list whose field equals value, or null. */
    public static JsonObject find(String list, String field, String value) {
        for (JsonElement element : list(list)) {
            JsonObject item = element.getAsJsonObject();
            if (value != null && value.equals(str(item, field))) {
                return item;
            }
        }
        return null;
    }

    public static JsonObject company(String enterpriseNum) {
        return find("companies", "EnterpriseNum", enterpriseNum);
    }

    public static JsonObject userByPhone(String phoneNum) {
        return find("users", "PhoneNum", phoneNum);
    }

    public static JsonObject userByUrid(String userInfoURID) {
        return find("users", "UserInfoURID", userInfoURID);
    }

    /** The field as text; "" when absent or null. */
    public static String str(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A reply with only Status and ReturnMsg; handlers add their fields to it. */
    public static JsonObject reply(String status, String returnMsg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Status", status);
        reply.addProperty("ReturnMsg", returnMsg);
        return reply;
    }

    /** Random digits, e.g. for ids and keys. */
    public static String digits(int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            out.append(RANDOM.nextInt(10));
        }
        return out.toString();
    }

    public static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** Sends a new six-digit code to the phone (it has no leading zero: the app sends it as an int). */
    public static synchronized String newSmsCode(String phoneNum) {
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        SMS_CODES.put(phoneNum, code);
        return code;
    }

    public static synchronized String smsCode(String phoneNum) {
        return SMS_CODES.get(phoneNum);
    }

    /** True when the code is the one sent to the phone; a code is good for one check. */
    public static synchronized boolean checkSmsCode(String phoneNum, String code) {
        String sent = SMS_CODES.get(phoneNum);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        SMS_CODES.remove(phoneNum);
        return true;
    }

    /**
     * Makes every /openapi/ call (see Routes.alwaysAnswered) answer this Status and ReturnMsg
     * ("113" forced exit, "117" forced update); null puts the calls back to normal.
     */
    public static synchronized void force(String status, String returnMsg) {
        forcedStatus = status;
        forcedMessage = returnMsg;
    }

    static synchronized String forcedStatus() {
        return forcedStatus;
    }

    static synchronized String forcedMessage() {
        return forcedMessage;
    }
}
