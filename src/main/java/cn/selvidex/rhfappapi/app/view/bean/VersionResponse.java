/*
 * Holds the result of a version check: Status and ReturnMsg, the flags IsNewVersion and
 * IsForceUpdate, the NewVersion string, a VersionSummary and two download addresses. Each field
 * has a plain getter and setter, so unset booleans read false and unset strings read null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class VersionResponse {

    private String Status;
    private String ReturnMsg;
    private boolean IsNewVersion;
    private String NewVersion;
    private String VersionSummary;
    private String DownloadURL;
    private boolean IsForceUpdate;
    private String AppStoreDownloadURL;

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

    /**
     * The getter name doubles the prefix into isIsNewVersion because the field itself starts with
     * Is.
     */
    public boolean isIsNewVersion() {
        return IsNewVersion;
    }

    public void setIsNewVersion(boolean IsNewVersion) {
        this.IsNewVersion = IsNewVersion;
    }

    public String getNewVersion() {
        return NewVersion;
    }

    public void setNewVersion(String NewVersion) {
        this.NewVersion = NewVersion;
    }

    public String getVersionSummary() {
        return VersionSummary;
    }

    public void setVersionSummary(String VersionSummary) {
        this.VersionSummary = VersionSummary;
    }

    public String getDownloadURL() {
        return DownloadURL;
    }

    public void setDownloadURL(String DownloadURL) {
        this.DownloadURL = DownloadURL;
    }

    /**
     * Nothing links IsForceUpdate to IsNewVersion; each flag is set on its own, so a caller must
     * check both.
     */
    public boolean isIsForceUpdate() {
        return IsForceUpdate;
    }

    public void setIsForceUpdate(boolean IsForceUpdate) {
        this.IsForceUpdate = IsForceUpdate;
    }

    public String getAppStoreDownloadURL() {
        return AppStoreDownloadURL;
    }

    public void setAppStoreDownloadURL(String AppStoreDownloadURL) {
        this.AppStoreDownloadURL = AppStoreDownloadURL;
    }
}
