package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Backend stand-in: branch companies and identities. A company's branches (its seeded
 * Organizations, each with its branches under Details), the branch set for the user, identities
 * applied for (approved at once where the company's IdentityAutoApprove says so, else pending),
 * their check, the list the user holds, and their unbinding. A user's holdings per company are
 * kept in user.Companies[EnterpriseNum] as the login reads them.
 */
final class IdentityCalls {

    private static final String V1 = "/openapi/json/v1/";
    private static final String[] IDENTITY_FIELDS = {"IdentityID", "IdentityType", "Name", "ContactNumber",
            "OrganizationID", "OrganizationName", "Department", "CertType", "CertNum"};

    private IdentityCalls() {
    }

    static void register() {
        Routes.add(V1 + "OrganizationManager/GetOrganizationInfoByCorp", IdentityCalls::organizations);
        Routes.add(V1 + "OrganizationManager/SetOrganization", IdentityCalls::setOrganization);
        Routes.add(V1 + "Common/ApplyAndBindIdentity", IdentityCalls::apply);
        Routes.add(V1 + "Common/CheckIdentity", IdentityCalls::check);
        Routes.add(V1 + "Common/GetUserBindInfo", IdentityCalls::bindInfo);
        Routes.add(V1 + "Common/ResetIdentity", IdentityCalls::reset);
    }

    /** SelectSubsidiary: the company's organizations, each with its branches. */
    private static JsonObject organizations(JsonObject request) {
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        if (company == null) {
            return State.reply("1", "企业不存在");
        }
        JsonArray organizations = company.getAsJsonArray("Organizations");
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("TotalNum", organizations.size());
        reply.add("Details", organizations.deepCopy());
        return reply;
    }

    /** SendSelectSubsidiary: the branch (one listed under an organization) is kept for the user. */
    private static JsonObject setOrganization(JsonObject request) {
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        JsonObject user = State.userByUrid(State.str(request, "UserInfoURID"));
        if (company == null || user == null) {
            return State.reply("1", "用户或企业不存在");
        }
        JsonObject branch = organization(company, State.str(request, "OrganizationID"), true);
        if (branch == null) {
            return State.reply("1", "请选择支公司");
        }
        JsonObject binding = binding(user, company);
        binding.addProperty("OrganizationBinded", true);
        binding.addProperty("OrganizationID", State.str(branch, "OrganizationID"));
        JsonObject reply = State.reply("0", "设置成功");
        reply.addProperty("PaddingInfo", State.str(company, "PaddingInfo"));
        return reply;
    }

    /** ApplyForIdentityResponse: the identity is bound to the user, approved or pending. */
    private static JsonObject apply(JsonObject request) {
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        JsonObject user = State.userByUrid(State.str(request, "UserInfoURID"));
        if (company == null || user == null) {
            return State.reply("1", "用户或企业不存在");
        }
        String identityId = State.str(request, "IdentityID").trim();
        JsonObject organization = organization(company, State.str(request, "OrganizationID"), false);
        if (identityId.isEmpty() || organization == null) {
            return State.reply("1", "请填写工号并选择机构");
        }
        JsonObject binding = binding(user, company);
        if (identity(binding, identityId) != null) {
            return State.reply("1", "该工号已绑定");
        }
        boolean approved = company.get("IdentityAutoApprove").getAsBoolean();
        JsonObject identity = new JsonObject();
        identity.addProperty("IdentityID", identityId);
        identity.addProperty("IdentityType", State.str(request, "IdentityType"));
        identity.addProperty("Name", "");
        identity.addProperty("ContactNumber", State.str(user, "PhoneNum"));
        identity.addProperty("OrganizationID", State.str(organization, "OrganizationID"));
        identity.addProperty("OrganizationName", State.str(organization, "OrganizationName"));
        identity.addProperty("Department", "");
        identity.addProperty("CertType", "");
        identity.addProperty("CertNum", "");
        identity.addProperty("Checked", approved);
        binding.getAsJsonArray("Identities").add(identity);
        if (approved) {
            binding.addProperty("IdentityIsChecked", true);
            return State.reply("0", "申请成功，工号已绑定");
        }
        return State.reply("0", "申请已提交，请等待审核");
    }

    /** IdentityApprove: "0" approved, "114" no such identity for the user, "1" still pending. */
    private static JsonObject check(JsonObject request) {
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        JsonObject user = State.userByUrid(State.str(request, "UserInfoURID"));
        if (company == null || user == null) {
            return State.reply("1", "用户或企业不存在");
        }
        JsonObject binding = binding(user, company);
        JsonObject identity = identity(binding, State.str(request, "IdentityID"));
        if (identity == null) {
            return State.reply("114", "未查询到您的工号");
        }
        if (!identity.get("Checked").getAsBoolean()) {
            return State.reply("1", "工号审核中，请耐心等待");
        }
        binding.addProperty("IdentityIsChecked", true);
        JsonObject reply = State.reply("0", "认证成功");
        reply.addProperty("PaddingInfo", State.str(company, "PaddingInfo"));
        return reply;
    }

    /**
     * IdentityBean: the user's identities in the company; where the company binds by branch
     * (UserBindType "1"), the branch set for the user.
     */
    private static JsonObject bindInfo(JsonObject request) {
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        JsonObject user = State.userByUrid(State.str(request, "UserInfoURID"));
        if (company == null || user == null) {
            return State.reply("1", "用户或企业不存在");
        }
        JsonObject binding = binding(user, company);
        JsonArray details = new JsonArray();
        if (State.str(company, "UserBindType").equals("1")) {
            JsonObject branch = organization(company, State.str(binding, "OrganizationID"), true);
            if (branch != null) {
                JsonObject detail = new JsonObject();
                detail.addProperty("OrganizationID", State.str(branch, "OrganizationID"));
                detail.addProperty("OrganizationName", State.str(branch, "OrganizationName"));
                details.add(detail);
            }
        } else {
            for (JsonElement element : binding.getAsJsonArray("Identities")) {
                JsonObject detail = new JsonObject();
                for (String field : IDENTITY_FIELDS) {
                    detail.addProperty(field, State.str(element.getAsJsonObject(), field));
                }
                details.add(detail);
            }
        }
        JsonObject reply = State.reply("0", "成功");
        reply.addProperty("TotalCount", String.valueOf(details.size()));
        reply.add("Details", details);
        return reply;
    }

    /** RelieveBind: the identity is unbound; with none left the user's identity is unchecked. */
    private static JsonObject reset(JsonObject request) {
        JsonObject company = State.company(State.str(request, "EnterpriseNum"));
        JsonObject user = State.userByUrid(State.str(request, "UserInfoURID"));
        if (company == null || user == null) {
            return State.reply("1", "用户或企业不存在");
        }
        JsonObject binding = binding(user, company);
        JsonObject identity = identity(binding, State.str(request, "IdentityID"));
        if (identity == null) {
            return State.reply("1", "工号不存在");
        }
        JsonArray identities = binding.getAsJsonArray("Identities");
        identities.remove(identity);
        if (identities.size() == 0) {
            binding.addProperty("IdentityIsChecked", false);
        }
        return State.reply("0", "解绑成功");
    }

    /** The user's holdings in the company, made empty on first use. */
    private static JsonObject binding(JsonObject user, JsonObject company) {
        JsonObject companies = user.getAsJsonObject("Companies");
        String enterpriseNum = State.str(company, "EnterpriseNum");
        JsonObject binding = companies.getAsJsonObject(enterpriseNum);
        if (binding == null) {
            binding = new JsonObject();
            binding.addProperty("OrganizationBinded", false);
            binding.addProperty("OrganizationID", "");
            binding.addProperty("IdentityIsChecked", false);
            binding.add("Identities", new JsonArray());
            companies.add(enterpriseNum, binding);
        }
        return binding;
    }

    private static JsonObject identity(JsonObject binding, String identityId) {
        for (JsonElement element : binding.getAsJsonArray("Identities")) {
            if (State.str(element.getAsJsonObject(), "IdentityID").equals(identityId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The company's organization with this id: a branch (under Details) or a top-level one. */
    private static JsonObject organization(JsonObject company, String organizationId, boolean branch) {
        for (JsonElement element : company.getAsJsonArray("Organizations")) {
            JsonObject organization = element.getAsJsonObject();
            if (!branch && State.str(organization, "OrganizationID").equals(organizationId)) {
                return organization;
            }
            for (JsonElement child : organization.getAsJsonArray("Details")) {
                if (branch && State.str(child.getAsJsonObject(), "OrganizationID").equals(organizationId)) {
                    return child.getAsJsonObject();
                }
            }
        }
        return null;
    }
}
