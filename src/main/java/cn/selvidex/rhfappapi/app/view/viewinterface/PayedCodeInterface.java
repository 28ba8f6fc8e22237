package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * View callback of a presenter: the reply text on success, the failure message otherwise.
 */
public interface PayedCodeInterface {
    void setPayedCodeData(String data);
    void setPayedCodeFailMessage(String message);
}
