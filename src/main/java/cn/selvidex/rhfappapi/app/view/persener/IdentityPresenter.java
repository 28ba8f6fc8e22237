/*
 * Relays identity requests to a BaseModel and forwards success data or failure messages to the
 * identity view without changing them.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.IdentityInterface;

public class IdentityPresenter implements OnGetDatalistener {
    IdentityInterface identityInterface;
    /**
     * Field initializers run before the constructor body, so the model already holds this
     * presenter while identityInterface is still null.
     */
    ModelInterface modelInterface = new BaseModel(this);

    public IdentityPresenter(IdentityInterface identityInterface) {
        this.identityInterface = identityInterface;
    }
    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        identityInterface.setIdentityData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        identityInterface.setIdentityFailMessage(message);
    }
}
