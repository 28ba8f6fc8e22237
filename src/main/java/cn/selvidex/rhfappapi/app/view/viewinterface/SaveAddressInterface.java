package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * View callback of a presenter: the reply text on success, the failure message otherwise.
 */
public interface SaveAddressInterface {
    void setSaveAddressData(String data);
    void setSaveAddressFailMessage(String message);
}
