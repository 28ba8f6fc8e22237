/*
 * Asks a BaseModel for forced-update data and relays either the success data or a failure message
 * to the update view. The presenter holds only the view and the model, and keeps no state between
 * calls.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ForceUpdateInterface;

public class ForceUpdataPresenter implements OnGetDatalistener {

    ForceUpdateInterface forceUpdateInterface;
    ModelInterface modelInterface;

    public ForceUpdataPresenter(ForceUpdateInterface forceUpdateInterface) {
        this.forceUpdateInterface = forceUpdateInterface;
        // The model is created last, so the view field is already set when the model takes this
        // presenter as its listener.
        this.modelInterface=new BaseModel(this);
    }

    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    /**
     * 请求成功
     * @param data
     */
    @Override
    public void onSuccessGetDataListener(String data) {
        forceUpdateInterface.setForceUpdateData(data);
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void onFailGetDataListener(String message) {
        forceUpdateInterface.setForceUpdateFailMessage(message);
    }
}
