/*
 * Hands the single address view's requests to a BaseModel and relays the results back. Success
 * goes to setSingleAddressSuccess and failure to setSingleAddressFailMessage, each with the
 * model's string as it is.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SingleAddressInterface;

/**
 * 单个地址应用层
 */
public class SingleAddressPresenter implements OnGetDatalistener{
    /**
     * Initialized before the constructor body runs, so the model holds this presenter before
     * singleAddressInterface is assigned.
     */
    ModelInterface modelInterface= new BaseModel(this);
    SingleAddressInterface singleAddressInterface;
    public SingleAddressPresenter(SingleAddressInterface singleAddressInterface) {
        this.singleAddressInterface = singleAddressInterface;
    }

    public void getData(String url, String parameter) {
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        singleAddressInterface.setSingleAddressSuccess(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        singleAddressInterface.setSingleAddressFailMessage(message);
    }
}
