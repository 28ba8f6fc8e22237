/*
 * Delegates the request given by path and json to a BaseModel. The listener callbacks forward the
 * data or failure message to the IsBindBankCardJudgeInterface view unchanged.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.IsBindBankCardJudgeInterface;

public class IsBindBankCardJudgePresenter  implements OnGetDatalistener {
    IsBindBankCardJudgeInterface isBindBankCardJudgeInterface;
    ModelInterface modelInterface;

    public IsBindBankCardJudgePresenter(IsBindBankCardJudgeInterface isBindBankCardJudgeInterface) {
        this.isBindBankCardJudgeInterface = isBindBankCardJudgeInterface;
        // Registers this presenter as the model's listener after the view is set, so the callbacks
        // have a target.
        this.modelInterface=new BaseModel(this);
    }

    public void getData(String path,String json){
        modelInterface.getContent(path,json);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        isBindBankCardJudgeInterface.setIsBindBankCardJudgeData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        isBindBankCardJudgeInterface.setIsBindBankCardJudgeFailMessage(message);
    }
}
