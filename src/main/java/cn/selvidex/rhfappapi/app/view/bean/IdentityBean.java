/*
 * Holds a list of identities along with Status, ReturnMsg and a TotalCount. Each DetailsBean
 * carries an identity ID and type, name, contact number, organization ID and name, department,
 * cert type and number, and a ParentOrganization. A ParentOrganization refers to another
 * ParentOrganization, so organizations form a chain upward that ends where the link is null. All
 * three classes are Serializable, and both nested ones are non-static inner classes of
 * IdentityBean.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;
import java.util.List;

public class IdentityBean implements Serializable {

    private String Status;
    private String ReturnMsg;
    /**
     * TotalCount is a string, unlike BindBankCard's int TotalNum, and is not derived from Details,
     * so parse it before using it as a number.
     */
    private String TotalCount;
    private List<DetailsBean> Details;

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

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    /**
     * Each instance holds its enclosing IdentityBean, which Java serialization writes along with
     * it; code outside this class creates one with identityBean.new ParentOrganization().
     */
    public class ParentOrganization implements Serializable {

        private String OrganizationID;
        private String OrganizationName;
        /**
         * Points to the next organization up; walking up the chain means following
         * getParentOrganization() until it returns null.
         */
        private ParentOrganization ParentOrganization;

        public String getOrganizationID() {
            return OrganizationID;
        }

        public void setOrganizationID(String OrganizationID) {
            this.OrganizationID = OrganizationID;
        }

        public String getOrganizationName() {
            return OrganizationName;
        }

        public void setOrganizationName(String OrganizationName) {
            this.OrganizationName = OrganizationName;
        }

        public ParentOrganization getParentOrganization() {
            return ParentOrganization;
        }

        public void setParentOrganization(ParentOrganization ParentOrganization) {
            this.ParentOrganization = ParentOrganization;
        }
    }

    /**
     * Created with identityBean.new DetailsBean(), and it carries its enclosing IdentityBean like
     * ParentOrganization does.
     */
    public class DetailsBean implements Serializable {

        private String IdentityID;
        private String IdentityType;
        private String Name;
        private String ContactNumber;
        /**
         * The first link of the organization chain. OrganizationID and OrganizationName below are
         * separate fields, and nothing here keeps them in step with this chain.
         */
        private ParentOrganization ParentOrganization;
        private String OrganizationID;
        private String OrganizationName;
        private String Department;
        /**
         * Cert type and number are both stored as given strings, with no format check.
         */
        private String CertType;
        private String CertNum;

        public ParentOrganization getParentOrganization() {
            return ParentOrganization;
        }

        public void setParentOrganization(ParentOrganization ParentOrganization) {
            this.ParentOrganization = ParentOrganization;
        }

        public String getDepartment() {
            return Department;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public String getCertNum() {
            return CertNum;
        }

        public void setCertNum(String CertNum) {
            this.CertNum = CertNum;
        }

        public String getCertType() {
            return CertType;
        }

        public void setCertType(String CertType) {
            this.CertType = CertType;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOrganizationID() {
            return OrganizationID;
        }

        public void setOrganizationID(String OrganizationID) {
            this.OrganizationID = OrganizationID;
        }

        public String getOrganizationName() {
            return OrganizationName;
        }

        public void setOrganizationName(String OrganizationName) {
            this.OrganizationName = OrganizationName;
        }

        public String getContactNumber() {
            return ContactNumber;
        }

        public void setContactNumber(String ContactNumber) {
            this.ContactNumber = ContactNumber;
        }

        public String getIdentityType() {
            return IdentityType;
        }

        public void setIdentityType(String IdentityType) {
            this.IdentityType = IdentityType;
        }

        public String getIdentityID() {
            return IdentityID;
        }

        public void setIdentityID(String IdentityID) {
            this.IdentityID = IdentityID;
        }

    }
}
