/*
 * Forwards requests from a scan view to a ScanModel and relays the outcome. getData adds nothing
 * to url or parameter, and the model is created with this presenter as its listener. The callbacks
 * hand the string to setScanData or setFailScanMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.ScanModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.ScanInterface;

/**
 * 扫码应用层
 */
public class ScanPersener implements OnGetDatalistener {
    ScanInterface scanInterface;
    ModelInterface modelInterface;

    public ScanPersener(ScanInterface scanInterface) {
        this.scanInterface = scanInterface;
        modelInterface = new ScanModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        scanInterface.setScanData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        scanInterface.setFailScanMessage(message);
    }
}
