/*
 * Carries the send bank card info request from its view to a BaseModel and carries the reply back.
 * getData only delegates, so whatever the request needs must already be in url and parameter. The
 * model reports through the callbacks, and each one forwards its string to the view without
 * inspecting it.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SendBankCardInfoInterface;

/**
 * 功能作用：发送银行卡信息应用层
 * 使用作用：发送银行卡信息使用
 */
public class SendBankCardInfoPresenter implements OnGetDatalistener{
    SendBankCardInfoInterface sendBankCardInfoInterface;
    ModelInterface modelInterface;

    public SendBankCardInfoPresenter(SendBankCardInfoInterface sendBankCardInfoInterface) {
        this.sendBankCardInfoInterface = sendBankCardInfoInterface;
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        sendBankCardInfoInterface.setSendBankCardInfoData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        sendBankCardInfoInterface.setSendBankCardInfoFailMessage(message);
    }
}
