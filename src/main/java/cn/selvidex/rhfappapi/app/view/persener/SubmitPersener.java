/*
 * Sends a submit view's request through a PayedModel instead of a BaseModel and reports back. The
 * model gets this presenter as its listener. The callbacks forward the returned text to
 * setSubmitData or the failure text to setFailSubmitMessage, without parsing either.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.PayedModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.SubmitInterface;

/**
 * 交易提交应用层
 */
public class SubmitPersener implements OnGetDatalistener{
        SubmitInterface submitInterface;
        ModelInterface modelInterface;

public SubmitPersener(SubmitInterface submitInterface) {
        this.submitInterface = submitInterface;
        modelInterface = new PayedModel(this);
        }

public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
        }
@Override
public void onSuccessGetDataListener(String data) {

        submitInterface.setSubmitData(data);

        }

@Override
public void onFailGetDataListener(String message) {
        submitInterface.setFailSubmitMessage(message);
        }
}
