/*
 * Routes sign info requests from its view through a BaseModel and hands the reply or failure text
 * back to that view unchanged.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SignInfoInterface;

public class SignInfoPresenter implements OnGetDatalistener {
    /**
     * Field initializers run before the constructor body, so this model is built while
     * signInfoInterface is still unset.
     */
    ModelInterface modelInterface = new BaseModel(this);
    SignInfoInterface signInfoInterface;

    public SignInfoPresenter(SignInfoInterface disSignInfoInterface) {
        this.signInfoInterface = disSignInfoInterface;
    }

    public void getData(String url, String parameter) {
        modelInterface.getContent(url, parameter);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        signInfoInterface.setSignInfoData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        signInfoInterface.setSignInfoFailMessage(message);
    }
}
