/*
 * The generic presenter: getData sends url and object through a BaseModel, and because this
 * presenter is the model's listener, the result arrives here and is passed to the ViewInterface's
 * setData or setFailMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

public class BasePersener implements OnGetDatalistener {
    ModelInterface modelInterface;
    ViewInterface viewInterface;

    public BasePersener(ViewInterface viewInterface) {
        this.viewInterface = viewInterface;
        // The model is built after the view is stored, with this presenter registered as its
        // listener.
        modelInterface = new BaseModel(this);
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }


    @Override
    public void onSuccessGetDataListener(String data) {
        // A null ViewInterface given to the constructor causes NullPointerException here.
        viewInterface.setData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        viewInterface.setFailMessage(message);
    }
}
