/*
 * Describes a paged query as a mutable bean: identity fields, a page index and size, a flag, a
 * device field, and a nested search-condition bean. The outer getters and setters store and return
 * values as given, with no validation. The search filters live in SearchConditionBean, which the
 * outer bean holds by reference. The inner bean keeps amounts and time bounds as text, plus an
 * array of goods types. Neither class relates one field to another, so every range check and every
 * parse of a number or time happens elsewhere.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class PayedRequest {
    /**
     * AppVersion : 1.0.0.0
     * EnterpriseNum :89999999
     * PhoneNum :
     * Signature : signature
     * UserInfoURID : ansdaisdbfdbafba
     * PageIndex : 1
     * PageSize : 3
     * Flag : 1001
     * SearchCondition : {}
     * IMEI : asdasdasdadas
     */

    /**
     * 应用版本
     */
    private String AppVersion;
    /**
     * 商户编号
     */
    private String EnterpriseNum;
    /**
     * 手机号
     */
    private String PhoneNum;
    /**
     * 请求有效性验证
     */
    private String Signature;
    /**
     * 用户标识
     */
    private String UserInfoURID;
    /**
     * 第几页
     */
    private int PageIndex;
    /**
     * 每页数据条数
     */
    private int PageSize;
    /**
     * 数据源类型编码
     */
    private String Flag;
    /**
     * 搜索条件
     */
    private SearchConditionBean SearchCondition;
    /**
     * 移动设备的唯一标识符
     */
    private String IMEI;

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    /**
     * PageIndex and PageSize are primitive ints, so unset values read back as 0 rather than null.
     * The sample asks for page 1 with 3 items per page, but nothing here stops zero or negative
     * values.
     */
    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public String getUserInfoURID() {
        return UserInfoURID;
    }

    public void setUserInfoURID(String UserInfoURID) {
        this.UserInfoURID = UserInfoURID;
    }

    public String getEnterpriseNum() {
        return EnterpriseNum;
    }

    public void setEnterpriseNum(String EnterpriseNum) {
        this.EnterpriseNum = EnterpriseNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    /**
     * Flag is a text code, 1001 in the sample. It is returned exactly as set, with no check
     * against a fixed set of values.
     */
    public String getFlag() {
        return Flag;
    }

    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    /**
     * Returns null until a condition object has been set. A newly constructed SearchConditionBean
     * has all eight of its fields null.
     */
    public SearchConditionBean getSearchCondition() {
        return SearchCondition;
    }

    /**
     * Keeps the caller's bean itself rather than a copy, so later changes to that object show up
     * through this request.
     */
    public void setSearchCondition(SearchConditionBean SearchCondition) {
        this.SearchCondition = SearchCondition;
    }

    /**
     * A static nested class, so it can be created and filled without any PayedRequest instance and
     * attached afterwards.
     */
    public static class SearchConditionBean {
        /**
         * 模糊查询
         */
        private String Fuzzy;
        /**
         * 赠品类型数组
         */
        private String[] GoodsTypes;
        /**
         * 最小赠品积分
         */
        private String MinAmount;
        /**
         * 最大赠品积分
         */
        private String MaxAmount;
        /**
         * 起始订单创建时间
         */
        private String StartOrderCreateTime;
        /**
         * 结束订单创建时间
         */
        private String EndOrderCreateTime;
        /**
         * 起始付款时间
         */
        private String StartPayTime;
        /**
         * 结束付款时间
         */
        private String EndPayTime;

        public String getFuzzy() {
            return Fuzzy;
        }

        public void setFuzzy(String Fuzzy) {
            this.Fuzzy = Fuzzy;
        }

        /**
         * Returns the stored array itself. Writing to its elements changes the contents of this
         * bean.
         */
        public String[] getGoodsTypes() {
            return GoodsTypes;
        }

        /**
         * Stores the caller's array reference, so later edits to that array by the caller also
         * show up here.
         */
        public void setGoodsTypes(String[] GoodsTypes) {
            this.GoodsTypes = GoodsTypes;
        }

        /**
         * MinAmount and MaxAmount are text. Nothing here parses them or requires the minimum to be
         * no larger than the maximum.
         */
        public String getMinAmount() {
            return MinAmount;
        }

        public void setMinAmount(String MinAmount) {
            this.MinAmount = MinAmount;
        }

        public String getMaxAmount() {
            return MaxAmount;
        }

        public void setMaxAmount(String MaxAmount) {
            this.MaxAmount = MaxAmount;
        }

        /**
         * The four time bounds are text. Their format and their order, such as a start before an
         * end, are not checked here.
         */
        public String getStartOrderCreateTime() {
            return StartOrderCreateTime;
        }

        public void setStartOrderCreateTime(String StartOrderCreateTime) {
            this.StartOrderCreateTime = StartOrderCreateTime;
        }

        public String getEndOrderCreateTime() {
            return EndOrderCreateTime;
        }

        public void setEndOrderCreateTime(String EndOrderCreateTime) {
            this.EndOrderCreateTime = EndOrderCreateTime;
        }

        public String getStartPayTime() {
            return StartPayTime;
        }

        public void setStartPayTime(String StartPayTime) {
            this.StartPayTime = StartPayTime;
        }

        public String getEndPayTime() {
            return EndPayTime;
        }

        public void setEndPayTime(String EndPayTime) {
            this.EndPayTime = EndPayTime;
        }
    }
}
