/*
 * Forwards fast-pay requests from a view to a BaseModel and hands the outcome back. The model is
 * built with this presenter as its listener, and the two callbacks pass the data or failure
 * message they receive to the view unchanged.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.FastPayInterface;

public class FastPayPresenter implements OnGetDatalistener {

    FastPayInterface fastPayInterface;
    ModelInterface modelInterface;

    public FastPayPresenter(FastPayInterface fastPayInterface) {
        this.fastPayInterface = fastPayInterface;
        // Passing this makes the presenter the model's OnGetDatalistener. The view is assigned
        // first, so it is already set by the time the model holds the presenter.
        this.modelInterface=new BaseModel(this);
    }

    /**
     * 请求数据
     * @param json 请求参数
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
        fastPayInterface.setFastPayData(data);
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void onFailGetDataListener(String message) {
        fastPayInterface.setFastPayFailMessage(message);
    }
}
