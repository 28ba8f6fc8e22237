package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * View callback of a presenter: the reply text on success, the failure message otherwise.
 */
public interface SingleAddressInterface {
    void setSingleAddressSuccess(String data);
    void setSingleAddressFailMessage(String message);
}
