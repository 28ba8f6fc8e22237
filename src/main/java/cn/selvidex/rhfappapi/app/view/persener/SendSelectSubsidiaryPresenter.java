/*
 * Connects a SendSelectSubsidiaryInterface view to its own BaseModel. The view starts a request
 * with getData, and the model holds this presenter as its listener. The result text or failure
 * text is handed unchanged to the view's data method or failure method.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SendSelectSubsidiaryInterface;

/**
 * 功能作用：查询商户信息
 * 使用作用：查询商户显示商户信息使用
 */
public class SendSelectSubsidiaryPresenter implements OnGetDatalistener{
    SendSelectSubsidiaryInterface sendSelectSubsidiaryInterface;
    ModelInterface modelInterface;

    public SendSelectSubsidiaryPresenter(SendSelectSubsidiaryInterface sendSelectSubsidiaryInterface) {
        this.sendSelectSubsidiaryInterface = sendSelectSubsidiaryInterface;
        // Built after the view is stored and never replaced, so every request from this instance
        // goes through the same model.
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        sendSelectSubsidiaryInterface.setSendSelectSubsidiaryData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        sendSelectSubsidiaryInterface.setSendSelectSubsidiaryFailMessage(message);
    }
}
