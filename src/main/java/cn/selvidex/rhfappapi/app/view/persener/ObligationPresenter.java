/*
 * Requests obligation data through a PayedModel and relays it to the ObligationInterface view,
 * routing success data and failure messages to separate setters.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.PayedModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.ObligationInterface;

public class ObligationPresenter implements OnGetDatalistener {
    ObligationInterface obligationInterface;
    ModelInterface modelInterface;

    public ObligationPresenter(ObligationInterface obligationInterface) {
        this.obligationInterface = obligationInterface;
        // The model is given this presenter as its OnGetDatalistener, which links it to the
        // callbacks below.
        this.modelInterface=new PayedModel(this);
    }

    public void getData(String path,String json){
        // The arguments pass through unchanged.
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        obligationInterface.setObligationData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        obligationInterface.setObligationFailMessage(message);
    }
}
