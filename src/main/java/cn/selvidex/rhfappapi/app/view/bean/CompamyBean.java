/*
 * Holds a list of enterprises along with Status and ReturnMsg. Each EnterpriseInfoListBean carries
 * a number, name, abbreviation, a logo given as key and version, two boolean flags and a
 * UserBindType string. Both nested types are non-static inner classes. So creating an enterprise
 * needs a CompamyBean, and creating a logo needs an enterprise.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

public class CompamyBean {

    private String Status;
    private String ReturnMsg;
    /**
     * DetailCompany also holds a list of these entries.
     */
    private List<EnterpriseInfoListBean> EnterpriseInfoList;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public List<EnterpriseInfoListBean> getEnterpriseInfoList() {
        return EnterpriseInfoList;
    }

    public void setEnterpriseInfoList(List<EnterpriseInfoListBean> EnterpriseInfoList) {
        this.EnterpriseInfoList = EnterpriseInfoList;
    }

    /**
     * Code outside this class creates one with compamyBean.new EnterpriseInfoListBean(), and each
     * instance keeps its enclosing CompamyBean reachable.
     */
    public class EnterpriseInfoListBean {

        private String EnterpriseNum;
        private String EnterpriseName;
        private String Abbreviation;
        private LogoImageBean LogoImage;
        /**
         * The flag accessors drop the Is prefix, giving isExistBranchCompany/setExistBranchCompany
         * and isCheckIdentity/setCheckIdentity; both flags are false until set.
         */
        private boolean IsExistBranchCompany;
        private boolean IsCheckIdentity;
        /**
         * Kept as a raw string; no set of allowed values is checked here.
         */
        private String UserBindType;

        public String getUserBindType() {
            return UserBindType;
        }

        public void setUserBindType(String userBindType) {
            UserBindType = userBindType;
        }

        public boolean isExistBranchCompany() {
            return IsExistBranchCompany;
        }

        public void setExistBranchCompany(boolean existBranchCompany) {
            IsExistBranchCompany = existBranchCompany;
        }

        public boolean isCheckIdentity() {
            return IsCheckIdentity;
        }

        public void setCheckIdentity(boolean checkIdentity) {
            IsCheckIdentity = checkIdentity;
        }

        public String getEnterpriseNum() {
            return EnterpriseNum;
        }

        public void setEnterpriseNum(String EnterpriseNum) {
            this.EnterpriseNum = EnterpriseNum;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public String getAbbreviation() {
            return Abbreviation;
        }

        public void setAbbreviation(String Abbreviation) {
            this.Abbreviation = Abbreviation;
        }

        public LogoImageBean getLogoImage() {
            return LogoImage;
        }

        public void setLogoImage(LogoImageBean LogoImage) {
            this.LogoImage = LogoImage;
        }

        /**
         * A logo reference as key and version. It has the same shape as BindBankCard's
         * BankImageBean but is a separate type, so neither can stand in for the other.
         */
        public class LogoImageBean {

            private String Key;
            private String Version;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getVersion() {
                return Version;
            }

            public void setVersion(String Version) {
                this.Version = Version;
            }
        }
    }
}
