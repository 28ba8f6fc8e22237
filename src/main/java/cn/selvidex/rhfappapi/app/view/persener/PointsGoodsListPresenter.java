/*
 * Requests the points goods list through a BaseModel and forwards success data or a failure
 * message to the view without processing.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.PointsGoodsListInterface;

public class PointsGoodsListPresenter implements OnGetDatalistener {

    PointsGoodsListInterface pointsGoodsListInterface;
    ModelInterface modelInterface;

    public PointsGoodsListPresenter(PointsGoodsListInterface pointsGoodsListInterface) {
        this.pointsGoodsListInterface = pointsGoodsListInterface;
        // Registering this as the model's listener after the view is assigned keeps the view
        // reference set for the callbacks.
        this.modelInterface=new BaseModel(this);
    }

    public void getData(String path,String json){
        // path and json reach the model unchanged.
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        pointsGoodsListInterface.setPointsGoodsListData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        pointsGoodsListInterface.setPointsGoodsListFailMessage(message);
    }
}
