/*
 * Loads payment-type data through a BaseModel and forwards the success data or failure message to
 * the view as plain strings.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.PayTypeInterface;

public class PayTypePresenter implements OnGetDatalistener {
    PayTypeInterface payTypeInterface;
    ModelInterface modelInterface;

    public PayTypePresenter(PayTypeInterface payTypeInterface) {
        this.payTypeInterface = payTypeInterface;
        // The view is assigned first, then the model is built with this presenter as its listener.
        this.modelInterface=new BaseModel(this);
    }
    public void getData(String path,String json){
        // No state is kept between calls, so repeated calls each go to the model independently.
        modelInterface.getContent(path,json);
    }

    /**
     * 请求成功
     * @param data
     */
    @Override
    public void onSuccessGetDataListener(String data) {
        payTypeInterface.setPayTypeData(data);
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void onFailGetDataListener(String message) {
        payTypeInterface.setPayTypeFailMessage(message);
    }
}
