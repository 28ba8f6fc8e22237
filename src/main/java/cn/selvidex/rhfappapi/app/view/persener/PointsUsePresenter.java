/*
 * Requests points-use data through a BaseModel and forwards the outcome to the view, with success
 * data and failure messages going to separate setters.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.PointsUseInterface;

public class PointsUsePresenter implements OnGetDatalistener{
    PointsUseInterface pointsUseInterface;
    /**
     * This is initialized before the constructor body runs, so the model gets this presenter while
     * pointsUseInterface is still null.
     */
    ModelInterface modelInterface = new BaseModel(this);

    public PointsUsePresenter(PointsUseInterface pointsUseInterface) {
        this.pointsUseInterface = pointsUseInterface;
    }
    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        pointsUseInterface.setPointsUseData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        pointsUseInterface.setPointsUseFailMessage(message);
    }
}
