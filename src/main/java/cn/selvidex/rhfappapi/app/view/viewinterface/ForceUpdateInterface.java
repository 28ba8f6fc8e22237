package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * View callback of a presenter: the reply text on success, the failure message otherwise.
 */
public interface ForceUpdateInterface {
    void setForceUpdateData(String data);
    void setForceUpdateFailMessage(String message);
}
