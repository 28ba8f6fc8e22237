/*
 * Ties a ViewInterface view to a BaseModel. getData delegates to the model, which is built with
 * this presenter as its listener, and the callbacks pass the returned string to setData or
 * setFailMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

/**
 * 短信应用层
 */
public class SmsPersener implements OnGetDatalistener{
    ViewInterface viewInterface;
    ModelInterface modelInterface;

    /**
     * The view must be non-null, because neither callback checks it.
     */
    public SmsPersener(ViewInterface viewInterface) {
        this.viewInterface = viewInterface;
        modelInterface = new BaseModel(this);
    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {

        viewInterface.setData(data);

    }

    @Override
    public void onFailGetDataListener(String message) {
        viewInterface.setFailMessage(message);
    }
}
