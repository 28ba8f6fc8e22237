package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * View callback of a presenter: the reply text on success, the failure message otherwise.
 */
public interface FastPayInterface {
    void setFastPayData(String data);
    void setFastPayFailMessage(String message);
}
