/*
 * Sends a user status request from its view through a BaseModel and reports the answer. The view
 * methods are successMsg and failMessage, but the flow matches the other presenters: getData
 * delegates to the model, and each callback forwards its string unchanged.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.UserStatusInterface;

/**
 * 用户状态应用层
 */
public class SetUserStatusPersener implements OnGetDatalistener {

    UserStatusInterface userStatusInterface;
    ModelInterface modelInterface;

    public SetUserStatusPersener(UserStatusInterface userStatusInterface) {
       this.userStatusInterface= userStatusInterface;
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        userStatusInterface.successMsg(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        userStatusInterface.failMessage(message);
    }
}
