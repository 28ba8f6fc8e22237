/*
 * Sends order-modification requests through a PayedModel and forwards the reply to the view. Both
 * success data and failure text reach the view without changes.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.PayedModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.ModifyOrderInterface;

public class ModifyOrderPresenter implements OnGetDatalistener {

    ModifyOrderInterface modifyOrderInterface;
    ModelInterface modelInterface;

    public ModifyOrderPresenter(ModifyOrderInterface modifyOrderInterface) {
        this.modifyOrderInterface = modifyOrderInterface;
        // Listener registration happens here, after the view is set.
        this.modelInterface=new PayedModel(this);
    }
    /**
     * 获取数据
     * @param path
     * @param json
     */
    public void getData(String path,String json){
        this.modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        modifyOrderInterface.setModifyOrderData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        // Failures go to setModifyOrderMessage, whose name lacks Fail; success uses
        // setModifyOrderData.
        modifyOrderInterface.setModifyOrderMessage(message);
    }
}
