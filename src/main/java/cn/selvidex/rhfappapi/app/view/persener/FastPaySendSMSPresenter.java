/*
 * Sends the fast-pay SMS request through a BaseModel and forwards the outcome to the view. getData
 * only delegates, and the listener callbacks pass raw strings on without parsing, so any decoding
 * belongs to the view.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.FastPaySendSMSInterface;

public class FastPaySendSMSPresenter implements OnGetDatalistener {

    FastPaySendSMSInterface fastPaySendSMSInterface;
    ModelInterface modelInterface;

    public FastPaySendSMSPresenter(FastPaySendSMSInterface fastPaySendSMSInterface) {
        this.fastPaySendSMSInterface = fastPaySendSMSInterface;
        // The model receives this presenter as its listener, which links the callbacks below to
        // this view.
        this.modelInterface=new BaseModel(this);
    }

    /**
     * 请求数据
     * @param json 请求参数
     */
    public void getData(String path,String json){
        // No request state is kept, so overlapping calls cannot be told apart when the callbacks
        // arrive.
        modelInterface.getContent(path,json);
    }

    /**
     * 请求成功
     * @param data
     */
    @Override
    public void onSuccessGetDataListener(String data) {
        fastPaySendSMSInterface.setFastPaySendSMSData(data);
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void onFailGetDataListener(String message) {
        fastPaySendSMSInterface.setFastPaySendSMSFailMessage(message);
    }
}
