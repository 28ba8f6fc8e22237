/*
 * Routes requests from a ResourceInterface view through a ResourceModel and back. getData
 * delegates to the model, which holds this presenter as its listener. The success or failure
 * string then reaches the view through resourceInterce unchanged.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.ResourceModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.ResourceInterface;

/**
 * 资源数据应用层
 */
public class ResourcePresenter implements OnGetDatalistener {
    ResourceInterface resourceInterce;
    ModelInterface modelInterface;

    public ResourcePresenter(ResourceInterface resourceInterce) {
        // Must be non-null, because both callbacks call it without a check.
        this.resourceInterce = resourceInterce;
        modelInterface = new ResourceModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        resourceInterce.setResourceData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        resourceInterce.setFailResourceMessage(message);
    }
}
