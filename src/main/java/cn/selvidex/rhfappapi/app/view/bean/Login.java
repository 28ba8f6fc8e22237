/*
 * Holds four Strings (Status, ReturnMsg, SecretKey and UserInfoURID) and a list of DetailsBean
 * entries, each a Key, Data and Version triple. Both Login and DetailsBean implement Serializable,
 * so a Login and its details can go through Java serialization as long as the list object itself
 * is serializable.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and stops older serialized forms from being read back.
 */
public class Login implements Serializable {


    /**
     * Status : 1
     * ReturnMsg :
     * SecretKey :
     * UserInfoURID :
     * Details : [{"Key":"","Data":"","Version":"default"}]
     */

    private String Status;
    private String ReturnMsg;
    private String SecretKey;
    private String UserInfoURID;
    /**
     * Null until set. getDetails returns this same list, so changes made through it are seen by
     * every holder of this Login.
     */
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

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String SecretKey) {
        this.SecretKey = SecretKey;
    }

    public String getUserInfoURID() {
        return UserInfoURID;
    }

    public void setUserInfoURID(String UserInfoURID) {
        this.UserInfoURID = UserInfoURID;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    /**
     * Static nested and Serializable, so entries can be created without a Login instance and
     * serialize without writing one along with them.
     */
    public static class DetailsBean implements Serializable{
        /**
         * Key :
         * Data :
         * Version : default
         */
        private String Key;
        private String Data;
        private String Version;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }
    }
}
