/*
 * Serves one select subsidiary view by handing its requests to a BaseModel and forwarding the
 * results. The constructor stores the view first and then builds the model with this presenter as
 * listener. getData passes url and parameter through unchanged, and each callback hands its string
 * to one view setter.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SelectSubsidiaryInterface;

/**
 * 功能作用：查询子商户应用层
 * 使用作用：查询子商户功能使用
 */
public class SelectSubsidiaryPresenter implements OnGetDatalistener{
    SelectSubsidiaryInterface selectSubsidiaryInterface;
    ModelInterface modelInterface;

    public SelectSubsidiaryPresenter(SelectSubsidiaryInterface selectSubsidiaryInterface) {
        this.selectSubsidiaryInterface = selectSubsidiaryInterface;
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        selectSubsidiaryInterface.setSelectSubsidiaryData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        selectSubsidiaryInterface.setSelectSubsidiaryFailMessage(message);
    }
}
