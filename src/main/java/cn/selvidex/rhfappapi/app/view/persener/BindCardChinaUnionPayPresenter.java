/*
 * Sends a UnionPay card binding request through a BaseModel and forwards the outcome to the
 * BindCardChinaUnionPayInterface view. As the model's listener, this presenter passes response
 * text to setBindCardChinaUnionPayData and error messages to setBindCardChinaUnionPayFailMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.BindCardChinaUnionPayInterface;

public class BindCardChinaUnionPayPresenter implements OnGetDatalistener {
    ModelInterface modelInterface;
    BindCardChinaUnionPayInterface bindCardChinaUnionPayInterface;

    public BindCardChinaUnionPayPresenter(BindCardChinaUnionPayInterface bindCardChinaUnionPayInterface) {
        this.bindCardChinaUnionPayInterface = bindCardChinaUnionPayInterface;
        // Model creation follows the view assignment, and registers this presenter as the
        // listener.
        modelInterface = new BaseModel(this);
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // A null view passed at construction makes this callback throw NullPointerException.
        bindCardChinaUnionPayInterface.setBindCardChinaUnionPayData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        bindCardChinaUnionPayInterface.setBindCardChinaUnionPayFailMessage(message);
    }
}
