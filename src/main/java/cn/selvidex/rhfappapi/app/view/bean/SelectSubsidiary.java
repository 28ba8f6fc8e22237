/*
 * Holds a response listing organizations in two levels. Each top-level DetailsBeanX carries an ID,
 * a location name, a spelling initial, an organization name, a contact number and a list of
 * DetailsBean children with the same fields. At the second level Details is a String rather than a
 * list, so the typed tree stops at two levels; the sample shows that string empty. TotalNum,
 * Status, ReturnMsg and Signature form the envelope, and nothing ties TotalNum to the length of
 * either list.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;
import java.util.List;

public class SelectSubsidiary implements Serializable{

    /**
     * TotalNum : 8
     * ReturnMsg : 返回消息-本次查询一共有8条记录,已返回全部
     * Status : T00000
     * Signature : 签名
     * Details : [{"OrganizationID":"","LocationName":"上海市","LocationNameSpell":"S","OrganizationName":"","ContactNumber":"","Details":[{"OrganizationID":"","LocationName":"北京市","LocationNameSpell":"B","OrganizationName":"","ContactNumber":"","Details":""}]}]
     */

    private int TotalNum;
    private String ReturnMsg;
    private String Status;
    private String Signature;
    /**
     * Null until set; the list reference is stored as given.
     */
    private List<DetailsBeanX> Details;

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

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

    public List<DetailsBeanX> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBeanX> Details) {
        this.Details = Details;
    }

    /**
     * Non-static inner class, so each instance is tied to a SelectSubsidiary and is built with
     * outer.new DetailsBeanX(). Java serialization writes that enclosing object along with it.
     */
    public class DetailsBeanX implements Serializable{
        /**
         * OrganizationID :
         * LocationName : 上海市
         * LocationNameSpell : S
         * OrganizationName :
         * ContactNumber :
         * Details : [{"OrganizationID":"","LocationName":"北京市","LocationNameSpell":"B","OrganizationName":"","ContactNumber":"","Details":""}]
         */

        private String OrganizationID;
        private String LocationName;
        /**
         * The sample shows a one-letter value here, such as S. It is stored as set and never
         * derived from LocationName.
         */
        private String LocationNameSpell;
        private String OrganizationName;
        private String ContactNumber;
        /**
         * The child list uses DetailsBean, whose own Details is a String, so a third level of list
         * data has no typed field to go into.
         */
        private List<DetailsBean> Details;

        public String getOrganizationID() {
            return OrganizationID;
        }

        public void setOrganizationID(String OrganizationID) {
            this.OrganizationID = OrganizationID;
        }

        public String getLocationName() {
            return LocationName;
        }

        public void setLocationName(String LocationName) {
            this.LocationName = LocationName;
        }

        public String getLocationNameSpell() {
            return LocationNameSpell;
        }

        public void setLocationNameSpell(String LocationNameSpell) {
            this.LocationNameSpell = LocationNameSpell;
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

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> Details) {
            this.Details = Details;
        }

        /**
         * Inner to DetailsBeanX, so creating one needs a parent entry: parent.new DetailsBean().
         * It shares field names with DetailsBeanX but not its type.
         */
        public class DetailsBean implements Serializable {
            /**
             * OrganizationID :
             * LocationName : 北京市
             * LocationNameSpell : B
             * OrganizationName :
             * ContactNumber :
             * Details :
             */

            private String OrganizationID;
            private String LocationName;
            private String LocationNameSpell;
            private String OrganizationName;
            private String ContactNumber;
            /**
             * A String here, where the parent uses List<DetailsBean>; the sample shows an empty
             * string.
             */
            private String Details;

            public String getDetails() {
                return Details;
            }

            public void setDetails(String details) {
                Details = details;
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

            public String getLocationName() {
                return LocationName;
            }

            public void setLocationName(String LocationName) {
                this.LocationName = LocationName;
            }

            public String getLocationNameSpell() {
                return LocationNameSpell;
            }

            public void setLocationNameSpell(String LocationNameSpell) {
                this.LocationNameSpell = LocationNameSpell;
            }


            public String getContactNumber() {
                return ContactNumber;
            }

            public void setContactNumber(String ContactNumber) {
                this.ContactNumber = ContactNumber;
            }

        }
    }
}
