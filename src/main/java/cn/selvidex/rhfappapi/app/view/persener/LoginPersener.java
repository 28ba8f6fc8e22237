/*
 * Passes login requests to a BaseModel and forwards the outcome to the login view: success data
 * via setLoginData, failures via setFailLoginMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.LoginInterface;

public class LoginPersener implements OnGetDatalistener {

    LoginInterface loginInterface;
    ModelInterface modelInterface;

    public LoginPersener(LoginInterface loginInterface) {
        this.loginInterface = loginInterface;
        this.modelInterface = new BaseModel(this);
    }

    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        loginInterface.setLoginData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        // The message is forwarded as received, with no mapping or fallback text.
        loginInterface.setFailLoginMessage(message);
    }
}
