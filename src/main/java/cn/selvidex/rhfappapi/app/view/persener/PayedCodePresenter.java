/*
 * Requests payed-code data through a PayedModel and forwards success data or failure messages to
 * the view unchanged.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.PayedModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.PayedCodeInterface;

public class PayedCodePresenter implements OnGetDatalistener {
    PayedCodeInterface payedCodeInterface;
    ModelInterface modelInterface;

    public PayedCodePresenter(PayedCodeInterface payedCodeInterface) {
        this.payedCodeInterface = payedCodeInterface;
        // PayedModel receives this presenter as its listener; the view field is already assigned
        // at this point.
        this.modelInterface=new PayedModel(this);
    }
    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // A null view passed to the constructor would throw NullPointerException here.
        payedCodeInterface.setPayedCodeData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        payedCodeInterface.setPayedCodeFailMessage(message);
    }
}
