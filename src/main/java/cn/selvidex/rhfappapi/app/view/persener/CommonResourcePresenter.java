/*
 * Fetches common resource data through a BaseModel. Because this presenter is the model's
 * listener, the response text goes to setCommonResourceData and errors go to
 * setFailCommonResourceMessage on the CommonResourceInterface view.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.CommonResourceInterface;

public class CommonResourcePresenter implements OnGetDatalistener {
    ModelInterface modelInterface;
    CommonResourceInterface commonResourceInterface;

    public CommonResourcePresenter(CommonResourceInterface commonResourceInterface) {
        this.commonResourceInterface = commonResourceInterface;
        // The model is constructed once the view field is assigned, and gets this presenter as its
        // listener.
        modelInterface = new BaseModel(this);
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // Throws NullPointerException if the presenter was built with a null view.
        commonResourceInterface.setCommonResourceData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        commonResourceInterface.setFailCommonResourceMessage(message);
    }
}
