/*
 * Passes the sign view's requests to a BaseModel and returns the result to setSignData or
 * setSignFailMessage as the raw string.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SignInterface;

/**
 * 签到流程应用分辨层
 */

public class SignPresenter implements OnGetDatalistener {
    /**
     * Created by the field initializer, before the constructor stores signInterface, so the model
     * receives this presenter first.
     */
    ModelInterface modelInterface= new BaseModel(this);
    SignInterface  signInterface;
    public SignPresenter(SignInterface disSignInterface) {
        this.signInterface = disSignInterface;
    }

    public void getData(String url, String parameter) {
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        signInterface.setSignData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        signInterface.setSignFailMessage(message);
    }
}
