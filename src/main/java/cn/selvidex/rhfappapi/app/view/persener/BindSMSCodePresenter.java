/*
 * Requests an SMS code for binding through a BaseModel. This presenter is the model's listener, so
 * the response text reaches setBindSMSCodeData and a failure message reaches
 * setBindSMSCodeFailMessage on the view.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.BindSMSCodeInterface;

public class BindSMSCodePresenter implements OnGetDatalistener {
    ModelInterface modelInterface;
    BindSMSCodeInterface bindSMSCodeInterface;

    public BindSMSCodePresenter(BindSMSCodeInterface bindSMSCodeInterface) {
        this.bindSMSCodeInterface = bindSMSCodeInterface;
        // The view field is set first, then the model is created with this presenter as listener.
        modelInterface = new BaseModel(this);
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // Throws NullPointerException if the view given to the constructor was null.
        bindSMSCodeInterface.setBindSMSCodeData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        bindSMSCodeInterface.setBindSMSCodeFailMessage(message);
    }
}
