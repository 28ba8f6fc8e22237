/*
 * Links a bank card payment record view to a BaseModel. The view calls getData with a URL and a
 * parameter string, and the model is built with this presenter as its listener. The result comes
 * back through the two callbacks, which hand the string unchanged to the view's data setter or its
 * failure setter.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.QueryBankCardPaymentRecordInterface;

/**
 * 功能作用：查询银行卡支付记录应用层
 */
public class QueryBankCardPaymentRecordPresenter implements OnGetDatalistener{
    QueryBankCardPaymentRecordInterface queryBankCardPaymentRecordInterface;
    ModelInterface modelInterface;

    public QueryBankCardPaymentRecordPresenter(QueryBankCardPaymentRecordInterface queryBankCardPaymentRecordInterface) {
        // Stored before the model is built, so the view is already in place once the model holds
        // this presenter.
        this.queryBankCardPaymentRecordInterface = queryBankCardPaymentRecordInterface;
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        queryBankCardPaymentRecordInterface.setQueryBankCardPaymentRecordData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        queryBankCardPaymentRecordInterface.setQueryBankCardPaymentRecordFailMessage(message);
    }
}
