/*
 * Holds an app version and an owner string as a plain mutable bean. Both values pass through their
 * getters and setters unchecked.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 获取系统设定内容接口中传递的参数
 */

public class ObtainResource {

    /**
     * AppVersion : 1.0.0.0
     * Owner : C1DD4145A550228E70234F4A9FCE5226
     */

    private String AppVersion;
    private String Owner;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getOwner() {
        return Owner;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }
}
