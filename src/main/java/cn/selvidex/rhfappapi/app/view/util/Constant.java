/*
 * Defines fixed string values, with no state or methods, that other code uses as storage keys,
 * platform tags, payment settings and screen field names. They are compile-time constants, so Java
 * copies each value into the classes that use it, and those classes must be recompiled after a
 * value changes. Keys are matched as exact, case-sensitive text, so editing a value makes anything
 * saved under the old text unreachable. Several values equal literals that ForceExitUtils writes
 * out directly instead of using these fields: "Android" for its platform tag, and companyNum,
 * phoneNum, userInfoURID and registrationID for the "data" store. Each such pair must change
 * together.
 */
package cn.selvidex.rhfappapi.app.view.util;

/**
 * No constructor is declared, so Java adds a public no-argument one. An instance holds nothing,
 * and the members are read through the class name.
 */
public class Constant
{

    /**
     * Android参数
     */
    public static final String ANDROID = "Android";

    // 商户号，填写申请微信支付分配的商户号
    public static final String PARTNER_ID = "YOUR_PARTNER_ID";

    // 微信开放平台申请到的app_id，填写申请微信支付获取的appid
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    // 微信的包名值，必为此值
    public static final String PACKAGE_VALUE = "Sign=WXPay";


    /**
     * 公用参数
     */
    public static final String COMMON = "Common";

    /**
     * 存储编号
     */
    public static final String SECRETKEY = "secretKey";//密钥
    /**
     * Same text as the literal key ForceExitUtils reads from the "data" store to fill
     * EnterpriseNum in its logout request and signature.
     */
    public static final String COMPANYNUM = "companyNum";//企业编号
    public static final String ORGANIZATION_NAME = "organizationName";//机构名称

    /**
     * 判断是否是第一次登陆
     */
    public static final String FIRST_LOGIN = "FirstLogin";

    /**
     * 忽略的版本
     */
    public static final String IGNORE_VERSION = "ignoreVersion";

    /*
     *记录存储的物理资源版本号
     */
    public static final String RESOURCE_BATCH_VERSION = "ResourceBatchVersion";

    /**
     * 存储登录后用户登陆信息
     */
    public static final String PHONENUM = "phoneNum";//手机号
    /**
     * The field is named URID, but the stored key is "userInfoURID". Like phoneNum above, that is
     * the literal ForceExitUtils reads when building its logout request.
     */
    public static final String URID = "userInfoURID";//用户的URID
    /**
     * ForceExitUtils reads this key and sends its value as IMEI in the signature map and through
     * setIEMI on the request object.
     */
    public static final String REGISTRATIONID = "registrationID";//注册的id
    public static final String NAME = "name";//名称
    public static final String COMPANYNAME = "companyName";//企业名称
    public static final String COMPANYPIC = "companyPic";//企业图片

    /**
     * This value starts with a capital letter, while most login keys here start in lower case, so
     * lookups must use this exact casing.
     */
    public static final String IS_EXIT_BRANCH_COMPANY="IsExistBranchCompany";//是否存在多企业
    public static final String IS_EXIST_IDENTITY_APPROVE="isExistIdentityApprove";//是否存在实名认证审核
    public static final String IS_NEED_IDENTITY_APPROVE="isNeedIdentityApprove";//是否需要实名认证审核
    public static final String IS_NEED_ORGANIZATION_BINDED="isNeedOrganizationBinded";//是否需要认证机构卡
    public static final String IS_FORBIDDEN_SHOP="isForbiddenShop";//是否被禁用
    public static final String IS_NEW_USER="isNewUser";//是否需要新用户
    public static final String CERT_TYPE="certType";//证书类型
    public static final String CERT_NUM="certNum";//证书标识
    /**
     * The value ends in upper-case "ID", while ORGANIZATION_NAME uses "organizationName". These
     * are separate entries, each matched exactly.
     */
    public static final String ORGANIZATION_ID="organizationID";//机构id

    public static final String  BRANCH_COMPANY_NAME = "branchCompanyName";

    /**
     * Starts with a capital U, like FirstLogin and ResourceBatchVersion, so any reader must use
     * the same casing to find it.
     */
    public static final String USER_BIND_TYPE = "UserBindType";


    /**
     * 设置
     */
    public static final String MESELD_HOTLINETIME="HotlineTime";


    /**
     * 账户积分------积分明细跳转
     */
    //查询订单类型字段
    public static final String FILTER_ORDER_TYPE_FIELD = "Filter_OrderTypeField";
    //开始时间
    public static final String FILTER_START_TIME_FIELD = "Filter_StartTimeField";
    //结束时间
    public static final String FILTER_END_TIME_FIELD = "Filter_EndTimeField";
    //金额
    public static final String FILTER_AMOUNT_FIELD = "Filter_AmountField";

    /**
     * 账户积分------去提现跳转
     */
    /*会员首页原点图标*/
    public static final String FILTER_IMAGE = "FilterImage";
    //会员首页提现字段
    public static final String FILTER_FILTER_FIELD = "Filter_FilterField";

    /**
     * 账户积分------积分规则跳转
     */
    /*积分搜索无搜索框跳转 */
    public static final String QUERY_IMAGE = "QueryImage";
    //搜索无搜索框字段
    public static final String FILTER_RESET_FIELD = "Filter_ResetField";
    /*积分搜索订单号生成条件跳转*/
    //支付时间
    public static final String FILTER_PAY_TIME_FIELD = "Filter_PayTimeField";
    //时间排序
    public static final String FILTER_ORDER_OF_TIME_FIELD = "Filter_OrderOfTimeField";
    //最大金额
    public static final String FILTER_MAX_AMOUNT_FIELD = "Filter_MaxAmountField";
    //最小金额
    public static final String FILTER_MIN_AMOUNT_FIELD = "Filter_MinAmountField";

    /**
     * 打开积分明细默认查询跳转
     */
    //扫一扫图形标识
    public static final String MAIN_SCAN_IMAGE = "Main_ScanImage";
    //扫一扫默认查询积分
    public static final String MAIN_SCAN_FIELD = "Main_ScanField";

    /**
     * 首页查询订单 --生成条件页面跳转
     */
    //查询搜索栏输入框提示字段
    public static final String MAIN_QUERY_FIELD = "Main_QueryField";
    //订单号提示字段
    public static final String MAIN_QUERY_ORDER_IDHINT_FIELD = "Main_QueryOrderIDHintField";
    //订单序号字段
    public static final String MAIN_QUERY_ORDER_ID_SERIAL = "Main_QueryOrderIDSerialNumber";

    /**
     * 首页搜索 --搜索示例页面跳转
     */
    //搜索框文字提示的字段
    public static final String SEARCH_HINT_FIELD = "Search_HintField";
    //热门搜索字段
    public static final String SEARCH_HISTORY_FIELD = "Search_HistoryField";
    //搜索框字段
    public static final String SEARCH_SEARCH_FIELD = "Search_SearchField";

    /**
     * 积分明细订单详情页面
     */
    //待付款
    public static final String OBLIGATION_FILED = "ObligationField";
    //已付款
    public static final String PAYED_FIELD = "PayedField";

    /**
     * 我
     */
    public static final String MYSELFFIELD = "MyselfField";

    /**
     * 我 --最前面图标跳转
     */
    //客户自己企业Logo标志
    public static final String MYSELF_COMPANYLOGOIMAGE = "Myself_CompanyLogoImage";
    /***
     * 我---版本更新
     * 关联的版本更新图标，跟客户自己设定的更新版本字样
     */
    //版本更新
    public static final String MYSELF_VERSION_UPDATE_FIELD= "Myself_VersionUpdateField";
    /**
     * 我---客服电话
     * 关联的客服电话图标、跟客服电话的字样
     */
    //客服电话
    public static final String MYSELD_SERVICE_TEL_FIELD = "Myself_ServiceTelField";
    /**
     * 我 --意见反馈
     * 关联的意见反馈图标、跟意见反馈的字样
     */
    //意见反馈
    public static final String MYSELD_FEEDBACK_FIELD = "Myself_FeedbackField";
    /**
     * 我 --推送设置
     * 关联的推送设置图标，跟推送设置的字样
     */
    //推送设置
    public static final String MYSELD_PUSH_FIELD = "Myself_PushField";
    /**
     * 我  --版本声明
     * 关联的版本声明图标，跟版本声明的字样
     */
    //版本声明
    public static final String MYSELF_VERSION_STATEMENT_FIELD = "Myself_VersionStatementField";
    /**
     * 我 --使用帮助
     * 关联的使用帮助图标，跟使用帮助的字样
     */
    //使用帮助
    public static final String MYSELF_USE_HELP_FIELD = "Myself_UseHelpField";
    /**
     * 我 --用户协议
     * 关联的用户协议图标，跟用户协议的字样
     */
    //用户协议
    public static final String MYSELD_USER_AGREEMENT_FIELD = "Myself_UserAgreementField";
    /**
     * 我  --隐私保护协议
     * 关联的隐私保护协议图标，跟隐私保护协议的字样
     */
    //隐私保护协议
    public static final String MYSELD_PRIVACY_FIELD = "Myself_PrivacyField";
    /**
     * 我  --退出登录
     * 关联的退出登录图标，跟退出登录的字样
     */
    //退出登录
    public static final String MYSELF_EXIT_FIELD = "Myself_ExitField";
    /**
     * 我  --联系我们
     * 关联的联系我们图标，跟联系我们的字样
     */
    public static final String MYSELD_CONTACT_US = "Myself_ContactUs";

    /**
     * 我 --客服电话号码
     */
    public static final String MESELD_SERVICE_TEL = "Myself_ServiceTel";


    /**
     * 我 --自定义提示弹窗
     */
    //弹窗-自定义提示的-字段
    public static final String MYSELF_DIALOG_CONTENT_FIELD = "MyselfDialog_ContentField";
    //弹窗-取消安装并关闭弹窗字段
    public static final String MYSELF_DIALOG_CANCEL_INSTALL_FIELD = "MyselfDialog_CancelInstallField";
    //弹窗-取消退出登录的字段
    public static final String MYSELF_DIALOG_CANCEL_EXIT_FIELD = "MyselfDialog_CancelExitField";
    //弹窗-安装的字段
    public static final String MYSELF_DIALOG_INSTALL_FIELD = "MyselfDialog_InstallField";
    //弹窗-退出登录的字段
    public static final String MYSELF_DIALOG_EXIT_FIELD = "MyselfDialog_ExitField";

    /**
     * 二维码分类页面的分享弹窗
     */
    //是否弹出分享弹窗的字段
    public static final String QR_CODE_DIALOG_IS_SHARE_FIELD ="QRCodeDialog_IsShareField";
    //弹窗分享的字段
    public static final String QR_CODE_DIALOG_SHARE_FIELD ="QRCodeDialog_ShareField";
    //弹窗取消的字段
    public static final String QR_CODE_DIALOG_CANCEL_FIELD ="QRCodeDialog_CancelField";
    //分享图标
    public static final String QR_CODE_SHARE_IAMGE ="QRCode_ShareImage";
}
