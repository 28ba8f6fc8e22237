/*
 * Loads goods details through a BaseModel, which is built with this presenter as its
 * OnGetDatalistener. The success callback hands the raw data to the view, and the fail callback
 * hands it the message.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.GoodsDetailsInterface;

public class GoodsDetailsPresenter implements OnGetDatalistener {

    GoodsDetailsInterface goodsDetailsInterface;
    ModelInterface modelInterface;

    public GoodsDetailsPresenter(GoodsDetailsInterface goodsDetailsInterface) {
        this.goodsDetailsInterface = goodsDetailsInterface;
        this.modelInterface=new BaseModel(this);
    }

    /**
     * 请求数据
     * @param json 请求参数
     */
    public void getData(String path,String json){
        // Both arguments reach the model unchanged; the presenter neither validates nor stores
        // them.
        modelInterface.getContent(path,json);
    }

    /**
     * 请求成功
     * @param data
     */
    @Override
    public void onSuccessGetDataListener(String data) {
        goodsDetailsInterface.setGoodsDetailsData(data);
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void onFailGetDataListener(String message) {
        goodsDetailsInterface.setGoodsDetailsFailMessage(message);
    }
}
