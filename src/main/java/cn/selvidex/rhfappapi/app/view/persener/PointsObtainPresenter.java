/*
 * Requests points-obtain data through a BaseModel and passes the result or failure message to the
 * view.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.PointsObtainInterface;

public class PointsObtainPresenter implements OnGetDatalistener {
    PointsObtainInterface pointsObtainInterface;
    /**
     * As a field initializer this runs before the constructor body, so the model holds this
     * presenter before pointsObtainInterface is assigned.
     */
    ModelInterface modelInterface = new BaseModel(this);

    public PointsObtainPresenter(PointsObtainInterface pointsObtainInterface) {
        this.pointsObtainInterface = pointsObtainInterface;
    }
    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        // The data is forwarded unchanged to the view.
        pointsObtainInterface.setPointsObtainData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        pointsObtainInterface.setPointsObtainFailMessage(message);
    }
}
