/*
 * Fetches user status through a BaseModel and reports it back to the view through successMsg or
 * failMessage. The presenter only delegates the request and forwards the callback strings
 * unchanged.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.UserStatusInterface;

public class GetUserStatusPersener implements OnGetDatalistener{

    UserStatusInterface userStatusInterface;
    ModelInterface modelInterface;

    /**
     * The view passed here must be non-null: both callbacks call it without a check and would
     * throw NullPointerException.
     */
    public GetUserStatusPersener(UserStatusInterface userStatusInterface) {
        this.userStatusInterface = userStatusInterface;
        this.modelInterface = new BaseModel(this);
    }

    /**
     * 请求数据
     */
    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    /**
     * 请求成功
     * @param data
     */
    @Override
    public void onSuccessGetDataListener(String data) {
        userStatusInterface.successMsg(data);
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void onFailGetDataListener(String message) {
        userStatusInterface.failMessage(message);
    }
}
