/*
 * Handles a bind-bank-card request. getData hands the call to a BaseModel, and the listener
 * callbacks, which this presenter implements, send the response to setBindBankCardData or the
 * error to setBindBankCardFailMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.BindBankCardInterface;

public class BindBankCardPresenter implements OnGetDatalistener {
    ModelInterface modelInterface;
    BindBankCardInterface bindBankCardInterface;

    public BindBankCardPresenter(BindBankCardInterface bindBankCardInterface) {
        this.bindBankCardInterface = bindBankCardInterface;
        // The view is stored before the model is created with this presenter as listener.
        modelInterface = new BaseModel(this);
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // Throws NullPointerException if the presenter was constructed with a null view.
        bindBankCardInterface.setBindBankCardData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        bindBankCardInterface.setBindBankCardFailMessage(message);
    }
}
