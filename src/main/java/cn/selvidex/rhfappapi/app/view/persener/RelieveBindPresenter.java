/*
 * Passes the relieve-bind view's requests to a BaseModel and returns the results to that view.
 * Each instance owns one model, created in the constructor with this presenter as its callback, so
 * one presenter serves one view. Replies and failure messages are forwarded as raw strings.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.RelieveBindInterface;

/**
 * 解除绑定应用层
 */
public class RelieveBindPresenter implements OnGetDatalistener{
    RelieveBindInterface relieveBindInterface;
    ModelInterface modelInterface;

    public RelieveBindPresenter(RelieveBindInterface relieveBindInterface) {
        this.relieveBindInterface = relieveBindInterface;
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        relieveBindInterface.setRelieveBindData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        relieveBindInterface.setRelieveBindFailMessage(message);
    }
}
