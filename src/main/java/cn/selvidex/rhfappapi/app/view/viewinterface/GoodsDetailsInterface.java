package cn.selvidex.rhfappapi.app.view.viewinterface;

/**
 * View callback of a presenter: the reply text on success, the failure message otherwise.
 */
public interface GoodsDetailsInterface {
    void setGoodsDetailsData(String data);
    void setGoodsDetailsFailMessage(String message);
}
