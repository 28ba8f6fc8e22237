/*
 * Fetches data for the payed view through a PayedModel rather than a BaseModel, with this
 * presenter as the model's listener. The callbacks forward the data or failure message to the
 * main-fragment view.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.PayedModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.MainFragmentPayedInterface;

public class MainFagmentPayedPersener implements OnGetDatalistener {
    MainFragmentPayedInterface mainFragmentPayedInterface;
    ModelInterface modelInterface;

    public MainFagmentPayedPersener(MainFragmentPayedInterface mainFragmentPayedInterface) {
        this.mainFragmentPayedInterface = mainFragmentPayedInterface;
        // PayedModel is used here instead of BaseModel. Both are held as ModelInterface, so
        // getData makes the same call either way.
        this.modelInterface=new PayedModel(this);
    }

    /**
     * 获取数据
     * @param path
     * @param json
     */
    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        mainFragmentPayedInterface.setPayedData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        mainFragmentPayedInterface.setFailPayedMessage(message);
    }
}
