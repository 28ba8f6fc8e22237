/*
 * Holds compile-time constant strings: FTP settings for uploading crash and exception logs, and
 * the HTTP endpoint addresses used elsewhere in the app. Each endpoint is built by concatenating
 * BASE_URL with a path. Because every field is a static final String set from a constant
 * expression, Java inlines the values into the classes that read them, so editing any value needs
 * those classes recompiled too. Endpoints ending in ? already carry the query separator, so text
 * appended to them becomes the query string; the others have no separator.
 */
package cn.selvidex.rhfappapi.app.view.util;

/**
 * Final and made only of static constants, so it is read through the class name rather than used
 * as an object.
 */
public final class URL {

    public static final String FTP_URL = "";
    /**
     * Port 21 is the standard FTP control port; change it only if the log server listens
     * elsewhere.
     */
    public static final int FTP_PORT = 21;
    public static final String FTP_USERNAME = "";
    public static final String FTP_PASSWORD = "";
    /**
     * The leading slash makes this an absolute path from the FTP server root rather than one
     * relative to the login directory.
     */
    public static final String FTP_REMOTEPATH = "/AppLog/1.11.0/production/Crash";//注意有/在前面
    /**
     * A separate directory from the crash path, so handled exceptions and crashes are stored
     * apart; it keeps the same leading-slash form.
     */
    public static final String FTP_EXCEPTION_REMOTEPATH="/Applog/1.11.0/production/Exception";//注意有/在前面

    /**
     * The root that every endpoint below is prefixed with. It has no trailing slash, so each path
     * appended to it must start with /, and the two join into one address without a doubled or
     * missing separator. Changing it moves every endpoint at once, but only after the classes that
     * read these constants are recompiled.
     */
    public static final String BASE_URL = "https://app.example";
    /**
     * 版本检测接口
     */
    public static final String BASE_URL_VERSION = BASE_URL + "/openapi/json/v1/Common/GetAppCheckUpdate?";
    /**
     * Unlike the version-check address above, this one has no trailing ?, so a query string cannot
     * simply be appended without adding the separator first.
     */
    public static final String BASE_URL_INFORM = BASE_URL + "/openapi/json/v1/Common/CallSeeFeeNotice";
    /**
     * 手机验证码接口
     */
    public static final String BASE_URL_SMS = BASE_URL + "/openapi/json/v1/Common/GetSMSCode?";
    /**
     * 绑卡检查接口
     */
    public static final String BASE_URL_ISBINDBANKCARD = BASE_URL + "/openapi/json/v1/QuickPay/BindCardCheck";
    /**
     * 绑卡时发送短信接口
     */
    public static final String BASE_URL_SENDBANKCARDINFO = BASE_URL + "/openapi/json/v1/QuickPay/BindCardGetSmsCode";
    /**
     * 绑卡短信验证接口
     */
    public static final String BASE_URL_BINDBANKCARDSMS = BASE_URL + "/openapi/json/v1/QuickPay/BindCardSmsCodeCheck";
    /**
     * 支付时发送获取短信接口
     */
    public static final String BASE_URL_FASTPAYGETSMS = BASE_URL + "/openapi/json/v1/QuickPay/GetPaySmsCode";
    /**
     * 支付时短信验证接口
     */
    public static final String BASE_URL_FASTPAYGETSMSCHECK = BASE_URL + "/openapi/json/v1/QuickPay/PaySmsCodeCheck";
    /**
     * 获取登录接口
     * RHFAppPay/Login?
     */
    public static final String BASE_URL_LOGIN = BASE_URL + "/openapi/json/v1/RHFAppPay/Login?";
    /**
     * 注销接口
     * RHFAppPay/Logout?
     */
    public static final String BASE_URL_LOGINOUT = BASE_URL + "/openapi/json/v1/RHFAppPay/Logout?";
    /**
     * 获取登录信息接口
     */
    public static final String BASE_URL_GET_USERBIND_INFO = BASE_URL + "/openapi/json/v1/Common/GetUserBindInfo";


    /**
     * 未支付订单信息接口
     */
    public static final String BASE_URL_ORDER = BASE_URL + "/openapi/json/v1/RHFAppPay/GetSinglePolicyInfo?";
    /**
     * 修改订单信息接口
     */
    public static final String BASE_URL_MODIFY_ORDER = BASE_URL + "/openapi/json/v1/RHFAppPay/ModifyOrderInfo";
    /**
     * 我的 未支付清单接口
     */
    public static final String BASE_URL_OBLIGATION = BASE_URL + "/openapi/json/v1/RHFAppPay/GetBatchPolicyInfo?";
    /**
     * 我的 已支付清单接口
     */
    public static final String BASE_URL_PAYED = BASE_URL + "/openapi/json/v1/RHFAppPay/GetBatchPolicyInfo?";
    /**
     * 我的 付款记录接口
     */
    public static final String BASE_URL_PAYMENT = BASE_URL + "/openapi/json/v1/RHFAppPay/GetBatchPolicyInfoGroupByDate";
    /**
     * 我的 收款统计接口
     */
    public static final String BASE_URL_RECEIPT_STATISTICS = BASE_URL + "/openapi/json/v1/RHFAppPay/GetReceiptStatistics";
    /**
     * 银行卡支付记录接口
     */
    public static final String BASE_URL_PAYMENTRECORD = BASE_URL + "/openapi/json/v1/QuickPay/CardPayRecord";
    /**
     * 我的 支付方式接口
     */
    public static final String BASE_URL_PAYTYPE = BASE_URL + "/openapi/json/v1/Common/GetPayWay";
    /**
     * 银行限额清单
     */
    public static final String BASE_URL_SUPPORTBANK = BASE_URL + "/openapi/json/v1/BankLimit/BankLimit";
    /**
     * 绑定的银行卡信息
     */
    public static final String BASE_URL_BINDBANKCARDINFO = BASE_URL + "/openapi/json/v1/QuickPay/GetBankInfo";
    /**
     * 获取企业信息
     */
    public static final String BASE_URL_COMPANY = BASE_URL + "/openapi/json/v1/Common/GetEnterpriseInfo?";
    /**
     * 支付宝扫码支付
     */
    public static final String BASE_URL_ALI_QR = BASE_URL + "/openapi/json/v1/AliQRCodePay/GetCodeUrl?";
    /**
     * 微信扫码支付
     */
    public static final String BASE_URL_WEIXIN_QR = BASE_URL + "/openapi/json/v1/WeChatQRCodePay/GetCodeUrl?";
    /**
     * 农行扫码支付
     */
    public static final String BASE_URL_ABC_QR = BASE_URL + "/openapi/json/v1/ABCPay/GetCodeUrl?";
    /**
     * 农行手机银行支付
     */
    public static final String BASE_URL_ABC_MY = BASE_URL + "/openapi/json/v1/ABCPay/CreateOrder?";
    /**
     * 扫码支付
     */
    public static final String BASE_URL_SCAN = BASE_URL + "/openapi/json/v1/QRCodePay/ScanPay?";
    /**
     * 银联绑卡检查
     */
    public static final String BASE_URL_CHINA_UNION_PAY = BASE_URL + "/openapi/json/v1/QuickPay/BindCardCheckChinaUnionPay";

    /**
     * Ends with ?, so the resource selector is expected to be appended as the query string.
     */
    public static final String BASE_URL_RESOURCE = BASE_URL + "/openapi/json/v1/Common/GetCommonResource?";

    /**
     * Sits beside the usage-description endpoint below under the same Common path, and likewise
     * ends with ? for appended query parameters.
     */
    public static final String BASE_URL_VERSIONINFO = BASE_URL + "/openapi/json/v1/Common/GetVersionDescribe?";
    /**
     * app 权限 隐私政策 版本帮助 用户服务协议 意见反馈 地址
     */
    public static final String BASE_URL_VERSIONHELP = BASE_URL + "/openapi/json/v1/Common/GetUsageDescribe?";
    /**
     * Points to a static HTML document under /Resource/HTML rather than an openapi JSON path, so
     * it returns a page and has no query separator.
     */
    public static final String BASE_URL_USERAGREE = BASE_URL + "/Resource/HTML/UserServiceAgreement.html";
    /**
     * Same form as the service-agreement page: a fixed HTML document under the base address, with
     * no query part.
     */
    public static final String BASE_URL_PRIVACY = BASE_URL + "/Resource/HTML/Privacy.html";
    /**
     * One of the help-related query endpoints grouped under the comment above, so it ends with ?
     * for appended parameters.
     */
    public static final String BASE_URL_VERSIONBACK = BASE_URL + "/openapi/json/v1/Common/GetFeedback?";

    /**
     * App上传设备信息
     */
    public static final String BASE_URL_SUBMIT = BASE_URL + "/openapi/json/v1/DeviceInfo/Submit";
    /**
     * 解绑银行卡
     */
    public static final String BASE_URL_UNBINDBANKCARDSMS = BASE_URL + "/openapi/json/v1/QuickPay/GetUnBindCardSMSCode";
    /**
     * Shares the QuickPay path with the SMS-code address above it. Neither has a trailing ?, so
     * any parameters must be supplied without relying on an appended query string.
     */
    public static final String BASE_URL_UNBINDSMSCODE = BASE_URL + "/openapi/json/v1/QuickPay/UnBindCard";
    /**
     * 银联卡校验
     */
    public static final String BASE_URL_BANKCARDJUDGE = BASE_URL + "/openapi/json/v1/Common/ChinaUnionPayCardCheck";
    /**
     * 常见问题接口
     */
    public static final String BASE_URL_COMMON_QUESTION = BASE_URL + "/openapi/json/v1/Common/ViewFAQ";
    /**
     * 认证
     */
    public static final String BASE_URL_GET_USER_STATUS = BASE_URL + "/openapi/json/v1/user/queryStatus";
    /**
     * Counterpart of the status query above under the same user path segment; the two differ only
     * in their last segment.
     */
    public static final String BASE_URL_SET_USER_STATUS = BASE_URL + "/openapi/json/v1/user/updateStatus";
    /**
     * Reads organization data under the OrganizationManager path; the next constant writes under
     * the same path, so moving that service means changing both.
     */
    public static final String BASE_URL_QUERY_GET_ORGANIZATION_INFO = BASE_URL + "/openapi/json/v1/OrganizationManager/GetOrganizationInfoByCorp";
    /**
     * Write counterpart of the organization lookup above; neither has a trailing ?, unlike most of
     * the Common lookups.
     */
    public static final String BASE_URL_SET_ORGANIZATION = BASE_URL + "/openapi/json/v1/OrganizationManager/SetOrganization";
    /**
     * 查询未读消息
     */
    public static final String BASE_URL_QUERYUNREADMESSAGE = BASE_URL + "/openapi/json/v1/Common/GetUnReadMessages";
    /**
     * 消息标记已读
     */
    public static final String BASE_URL_READEDMESSAGE = BASE_URL + "/openapi/json/v1/Common/MessageChangeRead";
    /**
     * 身份直接绑定
     */
    public static final String BASE_URL_APPLY_FOR_IDENTITY = BASE_URL + "/openapi/json/v1/Common/ApplyAndBindIdentity";
    /**
     * 后台审核状态查询
     */
    public static final String BASE_URL_IDENTITY_APPROVE = BASE_URL + "/openapi/json/v1/Common/CheckIdentity";
    /**
     * 解绑接口
     */
    public static final String BASE_URL_RELIEVE_BIND = BASE_URL + "/openapi/json/v1/Common/ResetIdentity";


    /**
     * 启动APP上传流量统计APPUid
     */
    public static final String BASE_URL_LAUNCH_APP_STATISTICS = BASE_URL + "/openapi/json/v1/Common/StartUp";
    /**
     * 提交订单
     */
    public static final String BASE_URL_SUBMIT_ORDER = BASE_URL + "/integral/saveOrderForm.do";
    /**
     * 获取用户收货地址信息
     */
    public static final String BASE_URL_GET_ADDRESS = BASE_URL + "/integral/findUserAddressList.do";
    /**
     * 获取用户收货信息详情
     */
    public static final String BASE_URL_GET_SINGLE_ADDRESS = BASE_URL + "/integral/findUserAddressDetail.do";
    /**
     * 删除用户收货信息详情
     */
    public static final String BASE_URL_DELETE_SINGLE_ADDRESS = BASE_URL + "/user/deleteUserAddress.do";
    /**
     * 修改或者更新用户的收获信息
     */
    public static final String BASE_URL_UPDATE_ADDRESS = BASE_URL + "/user/addOrUpdateUserAddress.do";
    /**
     * 获取省的信息
     */
    public static final String BASE_URL_GET_PROVINCE_ADDRESS = BASE_URL + "/address/findProvinceList.do";
    /**
     * 获取市的信息
     */
    public static final String BASE_URL_GET_CITY_ADDRESS = BASE_URL + "/address/findCityList.do";
    /**
     * 获取区域的信息
     */
    public static final String BASE_URL_GET_AREA_ADDRESS = BASE_URL + "/address/findAreaList.do";
    /**
     * 获取商城物品列表信息
     */
    public static final String BASE_URL_GET_GOODS_LIST = BASE_URL + "/integral/findIntegralMarketGoodsList.do";
    /**
     * 获取商城物品详情信息
     */
    public static final String BASE_URL_GET_GOODS_DETAILS = BASE_URL + "/integral/getGoodsDetail.do";
    /**
     * 点击领取今日积分并返回天数
     */
    public static final String BASE_URL_GET_SIGN = BASE_URL + "/user/userSignIn.do";
    /**
     * 获取签到和积分的信息
     */
    public static final String BASE_URL_GET_SIGN_INFO = BASE_URL + "/integral/userInfo.do";
    /**
     * 获取积分获得明细
     */
    public static final String BASE_URL_GET_POINTS_OBTAIN_DETAILS = BASE_URL + "/integral/findUserIntegralList.do";
    /**
     * 获取积分使用明细
     */
    public static final String BASE_URL_GET_POINTS_USE_DETAILS = BASE_URL + "/integral/findUserIntegralExchangeList.do";
}
