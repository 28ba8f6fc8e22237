/*
 * Sends a delete-address request through a BaseModel and relays the outcome. The success callback
 * forwards the response to setDeleteAddressData, and the failure callback forwards the message to
 * setDeleteAddressFailMessage.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.BaseModel;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.DeleteAddressInterface;

public class DeleteAddressPresenter implements OnGetDatalistener {
    /**
     * Built in the field initializer with this as listener, which happens before the constructor
     * stores deleteAddressInterface.
     */
    ModelInterface modelInterface = new BaseModel(this);
    DeleteAddressInterface deleteAddressInterface;

    public DeleteAddressPresenter(DeleteAddressInterface deleteAddressInterface) {
        this.deleteAddressInterface = deleteAddressInterface;
    }

    public void getData(String url, String object) {
        modelInterface.getContent(url, object);
    }

    @Override
    public void onSuccessGetDataListener(String data) {
        // A null view given to the constructor makes this throw NullPointerException.
        deleteAddressInterface.setDeleteAddressData(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        deleteAddressInterface.setDeleteAddressFailMessage(message);
    }
}
