package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Backend stand-in: the login flow. The company list, SMS codes (random, kept per phone and
 * checked), device reports, sign-in (a user is created on the first login of a phone), the
 * account's cancellation status, and sign-out.
 */
final class LoginCalls {

    private static final String V1 = "/openapi/json/v1/";

    private LoginCalls() {
    }

    static void register() {
        Routes.add(V1 + "Common/GetEnterpriseInfo", LoginCalls::enterprises);
        Routes.add(V1 + "Common/GetSMSCode", LoginCalls::smsCode);
        Routes.add(V1 + "DeviceInfo/Submit", LoginCalls::submitDevice);
        Routes.add(V1 + "RHFAppPay/Login", LoginCalls::login);
        Routes.add(V1 + "RHFAppPay/Logout", LoginCalls::logout);
        Routes.add(V1 + "user/queryStatus", LoginCalls::queryStatus);
        Routes.add(V1 + "user/updateStatus", LoginCalls::updateStatus);
    }

    /** CompamyBean: the seeded companies. */
    private static JsonObject enterprises(JsonObject request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : State.list("companies")) {
            JsonObject company = element.getAsJsonObject();
            JsonObject info = new JsonObject();
            for (String field : new String[]{"EnterpriseNum", "EnterpriseName", "Abbreviation", "LogoImage",
                    "IsExistBranchCompany", "IsCheckIdentity", "UserBindType"}) {
                info.add(field, company.get(field));
            }
            list.add(info);
        }
        JsonObject reply = State.reply("0", "成功");
        reply.add("EnterpriseInfoList", list);
        return reply;
    }

    /** SmsBean: a new code is kept for the phone (Standin.smsCode reads it as the phone's owner would). */
    private static JsonObject smsCode(JsonObject request) {
        String phoneNum = State.str(request, "PhoneNum");
        if (!phoneNum.matches("1\\d{10}")) {
            return State.reply("1", "手机号码格式不正确");
        }
        State.newSmsCode(phoneNum);
        return State.reply("0", "验证码已发送");
    }

    /** SubmitRespsonse: the device is recorded once per registration id. */
    private static JsonObject submitDevice(JsonObject request) {
        String registrationId = State.str(request, "RegistrationId");
        if (registrationId.isEmpty()) {
            return State.reply("1", "设备信息不完整");
        }
        JsonObject device = State.find("devices", "RegistrationId", registrationId);
        if (device == null) {
            State.list("devices").add(request);
        } else {
            device.addProperty("AppVersion", State.str(request, "AppVersion"));
        }
        return State.reply("0", "成功");
    }

    /**
     * LoginResource: the code must be the one sent to the phone. The user's flags are those of the
     * chosen company; a phone that never logged in becomes a new user.
     */
    private static JsonObject login(JsonObject request) {
        String phoneNum = State.str(request, "PhoneNum");
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        if (company == null) {
            return State.reply("1", "请选择保险公司");
        }
        if (!State.checkSmsCode(phoneNum, State.str(request, "SMSCode"))) {
            return State.reply("1", "验证码错误或已失效");
        }
        JsonObject user = State.userByPhone(phoneNum);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("PhoneNum", phoneNum);
            user.addProperty("UserInfoURID", "U" + State.digits(12));
            user.addProperty("SecretKey", State.digits(32));
            user.addProperty("UserStatus", "0");
            user.addProperty("DateTime", "");
            user.addProperty("isNewUser", true);
            user.addProperty("Points", 0);
            user.addProperty("SignInDays", 0);
            user.addProperty("LastSignIn", "");
            user.add("Companies", new JsonObject());
            State.list("users").add(user);
        }
        user.addProperty("RegistrationID", State.str(request, "IEMI"));
        JsonObject companies = user.getAsJsonObject("Companies");
        JsonObject binding = companies.getAsJsonObject(State.str(company, "EnterpriseNum"));
        boolean organizationBinded = binding != null && binding.get("OrganizationBinded").getAsBoolean();
        boolean identityIsChecked = binding != null && binding.get("IdentityIsChecked").getAsBoolean();

        JsonObject reply = State.reply("0", "登录成功");
        reply.addProperty("UserInfoURID", State.str(user, "UserInfoURID"));
        reply.addProperty("SecretKey", State.str(user, "SecretKey"));
        reply.addProperty("IdentityIsChecked", identityIsChecked);
        reply.addProperty("OrganizationBinded", organizationBinded);
        reply.addProperty("PaddingInfo", State.str(company, "PaddingInfo"));
        reply.addProperty("DefaultQueryTip", State.str(company, "DefaultQueryTip"));
        reply.addProperty("isNewUser", user.get("isNewUser").getAsBoolean());
        user.addProperty("isNewUser", false);
        return reply;
    }

    /** Sign-out of the user (its reply is not read by the app). */
    private static JsonObject logout(JsonObject request) {
        JsonObject user = State.userByUrid(State.str(request, "UserInfoURID"));
        if (user == null) {
            return State.reply("1", "用户不存在");
        }
        user.addProperty("RegistrationID", "");
        return State.reply("0", "退出成功");
    }

    /** UserStatusBind: "0" in force, "1" cancellation pending since DateTime; a new phone is "0". */
    private static JsonObject queryStatus(JsonObject request) {
        JsonObject user = State.userByPhone(State.str(request, "PhoneNum"));
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("UserStatus", user == null ? "0" : State.str(user, "UserStatus"));
        reply.addProperty("DateTime", user == null ? "" : State.str(user, "DateTime"));
        return reply;
    }

    /** UserStatusBind: sets the user's status; "1" starts the cancellation now. */
    private static JsonObject updateStatus(JsonObject request) {
        JsonObject user = State.userByPhone(State.str(request, "PhoneNum"));
        if (user == null) {
            return State.reply("1", "用户不存在");
        }
        String status = State.str(request, "UserStatus");
        user.addProperty("UserStatus", status);
        user.addProperty("DateTime", status.equals("1") ? State.now("yyyyMMddHHmmss") : "");
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("UserStatus", status);
        reply.addProperty("DateTime", State.str(user, "DateTime"));
        return reply;
    }
}
