/*
 * Passes purchase requests to a BaseModel and returns the outcome to the BuyInterface view. The
 * success callback goes to setBuyData and the failure callback goes to setBuyFailMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.BuyInterface;

public class BuyPresenter implements OnGetDatalistener {
    ModelInterface modelInterface;
    BuyInterface buyInterface;

    public BuyPresenter(BuyInterface buyInterface) {
        this.buyInterface = buyInterface;
        // Created after the view is stored, with this presenter as the model's listener.
        modelInterface = new BaseModel(this);
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // A null view passed at construction leads to NullPointerException here.
        buyInterface.setBuyData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        buyInterface.setBuyFailMessage(message);
    }
}
