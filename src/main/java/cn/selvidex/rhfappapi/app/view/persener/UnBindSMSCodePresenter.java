/*
 * Routes the unbind SMS code view's request through a BaseModel and back. getData does no
 * validation of url or parameter. The model holds this presenter as its listener, and each
 * callback passes its string unchanged to the matching view method.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.UnBindSMSCodeInterface;

/**
 * 功能作用：发送验证码应用层
 * 使用作用：解绑银行卡发送验证码使用
 */
public class UnBindSMSCodePresenter implements OnGetDatalistener{
    UnBindSMSCodeInterface unBindSMSCodeInterface;
    ModelInterface modelInterface;

    public UnBindSMSCodePresenter(UnBindSMSCodeInterface unBindSMSCodeInterface) {
        this.unBindSMSCodeInterface = unBindSMSCodeInterface;
        modelInterface = new BaseModel(this);

    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }
    @Override
    public void onSuccessGetDataListener(String data) {
        unBindSMSCodeInterface.setUnBindSMSCodeData(data);
    }

    /**
     * Failure text goes to a separate setter, so the view can handle errors apart from normal
     * replies.
     */
    @Override
    public void onFailGetDataListener(String message) {
        unBindSMSCodeInterface.setUnBindSMSCodeFailMessage(message);
    }
}
