/*
 * Submits identity approval requests through a BaseModel and returns the outcome to the view.
 * getData delegates, and the callbacks forward data or a failure message as received.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.IdentityApproveInterface;

public class IdentityApprovePresenter implements OnGetDatalistener {

    IdentityApproveInterface identityApproveInterface;
    ModelInterface modelInterface;
    /**
     * The view is assigned before the model is created, so the view reference exists once the
     * model holds this presenter as its listener.
     */
    public IdentityApprovePresenter(IdentityApproveInterface identityApproveInterface) {
        this.identityApproveInterface = identityApproveInterface;
        this.modelInterface = new BaseModel(this);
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
        identityApproveInterface.setIdentityApproveData(data);
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void onFailGetDataListener(String message) {
        identityApproveInterface.setIdentityApproveFailMessage(message);
    }
}
