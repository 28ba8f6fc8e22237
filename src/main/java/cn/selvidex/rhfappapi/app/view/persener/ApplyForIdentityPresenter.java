/*
 * Drives an identity application request. getData hands url and object to a BaseModel whose
 * listener is this presenter, and the success and failure callbacks forward the response text or
 * error message to the ApplyForIdentityInterface view.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ApplyForIdentityInterface;

public class ApplyForIdentityPresenter implements OnGetDatalistener {
    ModelInterface modelInterface;
    ApplyForIdentityInterface applyForIdentityInterface;

    public ApplyForIdentityPresenter(ApplyForIdentityInterface applyForIdentityInterface) {
        this.applyForIdentityInterface = applyForIdentityInterface;
        // Created only after the view is stored, so the model is set up with this presenter as
        // listener once the view field is already in place.
        modelInterface = new BaseModel(this);
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // Throws NullPointerException if the presenter was built with a null view.
        applyForIdentityInterface.setApplyForIdentityData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        applyForIdentityInterface.setApplyForIdentityFailMessage(message);
    }
}
