/*
 * Carries the four device fields of a submit request as strings with plain accessors.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * Device submit request. The push registration id is sent as IMEI and as RegistrationId.
 */
public class Submit {

    /**
     * Field names start with a capital, unlike the other request beans; a serialiser that works
     * from field names would use these exact names as keys.
     */
    private String AppVersion;
    private String IMEI;
    private String DevicePlatform;
    private String RegistrationId;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getDevicePlatform() {
        return DevicePlatform;
    }

    public void setDevicePlatform(String DevicePlatform) {
        this.DevicePlatform = DevicePlatform;
    }

    public String getRegistrationId() {
        return RegistrationId;
    }

    public void setRegistrationId(String RegistrationId) {
        this.RegistrationId = RegistrationId;
    }
}
