package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * View callback of a presenter: the reply text on success, the failure message otherwise.
 */
public interface SendBankCardInfoInterface {
    void setSendBankCardInfoData(String data);
    void setSendBankCardInfoFailMessage(String message);
}
