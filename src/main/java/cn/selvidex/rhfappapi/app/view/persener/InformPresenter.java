/*
 * Requests inform data through a BaseModel and passes the resulting string or failure message
 * straight to the view.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.InformInterface;

public class InformPresenter implements OnGetDatalistener {
    /**
     * This is built in the field initializer, before the constructor body assigns informInterface,
     * so the model gets this presenter while that field is still null.
     */
    ModelInterface modelInterface = new BaseModel(this);
    InformInterface informInterface;

    public InformPresenter(InformInterface informInterface) {
        this.informInterface = informInterface;
    }
    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        informInterface.setInformData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        informInterface.setInformFailMessage(message);
    }
}
