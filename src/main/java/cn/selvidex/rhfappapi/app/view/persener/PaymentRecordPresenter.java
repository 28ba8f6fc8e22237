/*
 * Fetches payment records through a BaseModel and relays the result string or failure message to
 * the PaymentRecordInterface view.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.PaymentRecordInterface;

public class PaymentRecordPresenter implements OnGetDatalistener {
    PaymentRecordInterface paymentRecordInterface;
    ModelInterface modelInterface;

    public PaymentRecordPresenter(PaymentRecordInterface paymentRecordInterface) {
        this.paymentRecordInterface = paymentRecordInterface;
        // The model is created after the view is set, with this presenter registered as its
        // OnGetDatalistener.
        this.modelInterface=new BaseModel(this);
    }
    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // The raw data string is passed on; any parsing happens in the view.
        paymentRecordInterface.setPaymentRecordData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        paymentRecordInterface.setPaymentRecordFailMessage(message);
    }
}
