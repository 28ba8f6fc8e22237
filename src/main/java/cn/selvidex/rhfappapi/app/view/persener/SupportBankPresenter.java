/*
 * Hands the support bank view's request to a BaseModel and forwards the outcome to that view's
 * data setter or failure setter, passing the string through unchanged.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SupportBankInterface;

/**
 * 功能作用：支持银行列表http应用层
 * 使用作用：银行列表使用
 */
public class SupportBankPresenter implements OnGetDatalistener{
    /**
     * Built by a field initializer, which runs before the constructor body, so
     * supportBankInterface is assigned only after the model already holds this presenter.
     */
    ModelInterface modelInterface = new BaseModel(this);
    SupportBankInterface supportBankInterface;

    public SupportBankPresenter(SupportBankInterface supportBankInterface) {
        this.supportBankInterface = supportBankInterface;
    }

    public void getData(String url, String parameter) {
        modelInterface.getContent(url, parameter);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        supportBankInterface.setSupportBankSData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        supportBankInterface.setSupportBankFailMessage(message);
    }
}
