/*
 * Connects the unbind bank card SMS view to its own BaseModel. getData hands url and parameter to
 * the model, which was given this presenter as its listener. The result goes to
 * setUnBindBankCardSMSSMSData and failures go to setUnBindBankCardSMSFailMessage, both as
 * received.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.UnBindBankCardSMSInterface;

/**
 * 功能作用：根据解绑银行卡获取信息应用层
 * 使用作用：解绑银行卡使用
 */
public class UnBindBankCardSMSPresenter implements OnGetDatalistener{
    UnBindBankCardSMSInterface unBindBankCardSMSInterface;
    ModelInterface modelInterface;

    public UnBindBankCardSMSPresenter(UnBindBankCardSMSInterface unBindBankCardSMSInterface) {
        // Stored before the model is created, so the view is already set by the time the model
        // holds this presenter.
        this.unBindBankCardSMSInterface = unBindBankCardSMSInterface;
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        unBindBankCardSMSInterface.setUnBindBankCardSMSSMSData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        unBindBankCardSMSInterface.setUnBindBankCardSMSFailMessage(message);
    }
}
