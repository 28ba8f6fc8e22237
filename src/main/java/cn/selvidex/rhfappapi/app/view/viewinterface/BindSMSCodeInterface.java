package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * View callback of a presenter: the reply text on success, the failure message otherwise.
 */
public interface BindSMSCodeInterface {
    void setBindSMSCodeData(String data);
    void setBindSMSCodeFailMessage(String message);
}
