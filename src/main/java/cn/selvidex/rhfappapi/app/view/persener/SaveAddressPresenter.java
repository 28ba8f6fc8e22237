/*
 * Sends the save address view's request through a ResourceModel, the same model class
 * ResourcePresenter uses, and reports back to that view. The model gets this presenter as its
 * listener. The callbacks pass the reply text or the failure text straight to the view's two
 * setters.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.ResourceModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.SaveAddressInterface;

/**
 * 保存地址应用层
 */
public class SaveAddressPresenter implements OnGetDatalistener {
    SaveAddressInterface saveAddressInterface;
    ModelInterface modelInterface;

    public SaveAddressPresenter(SaveAddressInterface saveAddressInterface) {
        this.saveAddressInterface = saveAddressInterface;
        modelInterface = new ResourceModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        saveAddressInterface.setSaveAddressData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        saveAddressInterface.setSaveAddressFailMessage(message);
    }
}
