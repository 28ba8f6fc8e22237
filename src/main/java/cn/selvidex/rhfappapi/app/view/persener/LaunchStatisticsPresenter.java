/*
 * Sends launch-statistics requests through a BaseModel and hands the success data or failure
 * message to the view. The presenter keeps only the view and model references.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.LaunchStatisticsInterface;

public class LaunchStatisticsPresenter implements OnGetDatalistener {

    LaunchStatisticsInterface launchStatisticsInterface;
    ModelInterface modelInterface;
    public LaunchStatisticsPresenter(LaunchStatisticsInterface launchStatisticsInterface) {
        this.launchStatisticsInterface = launchStatisticsInterface;
        this.modelInterface=new BaseModel(this);
    }


    public void getData(String path,String json){
        // Each call starts an independent request. With no stored state, nothing here ties a later
        // callback to the call that caused it.
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        launchStatisticsInterface.setLaunchStatisticsData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        launchStatisticsInterface.setLaunchStatisticsFailMessage(message);
    }
}
