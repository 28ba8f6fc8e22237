/*
 * Passes address requests to a BaseModel and acts as that model's listener. Response text goes to
 * the AddressInterface view's setAddressData, and failure messages go to setAddressFailMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.AddressInterface;

public class AddressPresenter implements OnGetDatalistener {
    /**
     * The model is created during field initialization with this presenter as its listener, before
     * addressInterface is assigned.
     */
    ModelInterface modelInterface = new BaseModel(this);
    AddressInterface addressInterface;

    public AddressPresenter(AddressInterface addressInterface) {
        this.addressInterface = addressInterface;
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // A null view given to the constructor makes this callback throw NullPointerException.
        addressInterface.setAddressData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        addressInterface.setAddressFailMessage(message);
    }
}
