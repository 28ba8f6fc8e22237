/*
 * Requests obligation data for the main fragment through a PayedModel and forwards the outcome:
 * success data to setObligationData, failures to setFailObligationMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.PayedModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.MainFragmentObligationInterface;

public class MainFragmentObligationPersener implements OnGetDatalistener {
    MainFragmentObligationInterface mainFragmentObligationInterface;
    ModelInterface modelInterface;

    public MainFragmentObligationPersener(MainFragmentObligationInterface mainFragmentObligationInterface) {
        this.mainFragmentObligationInterface = mainFragmentObligationInterface;
        // The PayedModel receives this presenter as its listener once the view field is set.
        this.modelInterface=new PayedModel(this);
    }
    /**
     * 获取数据
     * @param path
     * @param json
     */
    public void getData(String path,String json){
        // The this qualifier changes nothing; the call delegates path and json as given.
        this.modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        mainFragmentObligationInterface.setObligationData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        mainFragmentObligationInterface.setFailObligationMessage(message);
    }
}
