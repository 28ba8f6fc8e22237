/*
 * Relays requests for the read message view through a BaseModel and passes the result back. The
 * view calls getData, and the model is built with this presenter as its listener. The callbacks
 * forward the string to the view's success setter or its failure setter.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ReadedMessageInterface;

/**
 * 已读消息接口调应用层
 */
public class ReadedMessagePresenter implements OnGetDatalistener {
    ReadedMessageInterface readedMessageInterface;
    ModelInterface modelInterface;

    public ReadedMessagePresenter(ReadedMessageInterface readedMessageInterface) {
        this.readedMessageInterface = readedMessageInterface;
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        readedMessageInterface.setReadedMessageInterface(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        readedMessageInterface.setFailedReadedMessageInterface(message);
    }
}
