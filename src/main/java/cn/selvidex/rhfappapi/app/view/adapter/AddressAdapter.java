/*
 * Lists the user's delivery addresses, one StoreCustomerAddress row each, and handles the row's
 * two buttons. Edit starts NewAddressActivity for that row's address id. Delete first asks for
 * confirmation; deleteAddress then builds a signed, Encoded request and sends it through
 * DeleteAddressPresenter. When the decoded reply reports success, it calls the owner's
 * DeleteSuccessInterface so the screen reloads. The adapter never changes its list; it only reads
 * the list it was given.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.selvidex.rhfappapi.app.view.bean.AddressList;
import cn.selvidex.rhfappapi.app.view.bean.SaveAddressResponse;
import cn.selvidex.rhfappapi.app.view.persener.DeleteAddressPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.SingleAddressRequest;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.view.store.NewAddressActivity;
import cn.selvidex.rhfappapi.app.view.viewinterface.DeleteAddressInterface;
import cn.selvidex.rhfappapi.app.view.widget.StoreCustomerAddress;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址列表：每行一个地址，可编辑或删除
 */
public class AddressAdapter extends BaseAdapter {
    private static final String TAG_LOG = "AddressAdapter";

    /**
     * The caller's list, held by reference and read on every getCount and getView; after it
     * changes, the owner must call notifyDataSetChanged for the rows to follow.
     */
    private List<AddressList.ResultBean.AddressListBean> list;
    private Context context;
    /**
     * Called only when the reply's successful equals "true", never from the failure callback.
     */
    private DeleteSuccessInterface deleteSuccessInterface;

    public AddressAdapter(List<AddressList.ResultBean.AddressListBean> list, Context context,
                          DeleteSuccessInterface deleteSuccessInterface) {
        this.list = list;
        this.context = context;
        this.deleteSuccessInterface = deleteSuccessInterface;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StoreCustomerAddress addressView;
        // A recycled row is reused as a StoreCustomerAddress; setData and both listeners are set
        // again below, so it shows and acts for this position's address.
        if (convertView == null) {
            addressView = new StoreCustomerAddress(context);
        } else {
            addressView = (StoreCustomerAddress) convertView;
        }
        final AddressList.ResultBean.AddressListBean bean = list.get(position);
        // Province, city, area and detailed address are joined with single spaces into one line; a
        // null part shows as the text null.
        addressView.setData(bean.getConsignee(), bean.getPhone(), bean.getProvinceName() + " " + bean.getCityName()
                + " " + bean.getAreaName() + " " + bean.getDetailedAddress());
        //编辑地址
        addressView.setOnClickEditListener(new StoreCustomerAddress.OnClickEditListener() {
            @Override
            public void onClickEdit() {
                // bean is captured as final, so each listener acts on the address of the position
                // it was bound for.
                Intent intent = new Intent(context, NewAddressActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("addressId", bean.getAddressId());
                context.startActivity(intent);
            }
        });
        //删除地址
        addressView.setOnClickDeleteListener(new StoreCustomerAddress.OnClickDeleteListener() {
            @Override
            public void onClickDelete() {
                // Deletion happens only from the positive button; cancelling changes nothing.
                ReminderDialogUtils.showDoubleSelectDialog(context, "确定删除该地址？", "取消", "确定", new ReminderDialogUtils.DoubleSelectedListener() {
                    @Override
                    public void onPositiveClick() {
                        deleteAddress(bean.getAddressId());
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });
        return addressView;
    }

    /**
     * Sends the same request as NewAddressActivity's delete; on success the screen is told to
     * reload its list.
     */
    private void deleteAddress(String addressId) {
        // The four values put in param are the same ones set on the request below;
        // SignUtils.sortStr turns this map into the signature carried with them.
        String appVersion = Common.getVerName(context);
        // The user and enterprise are read from the "data" preferences; when missing, the empty
        // fallback is signed and sent as it is.
        String userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        String enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        Map<String, String> param = new HashMap<>();
        param.put("appVersion", appVersion);
        param.put("userInfoURID", userInfoURID);
        param.put("enterpriseNum", enterpriseNum);
        param.put("addressId", addressId);
        String signatureStr = SignUtils.sortStr(param);

        SingleAddressRequest request = new SingleAddressRequest();
        request.setAddressId(addressId);
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(enterpriseNum);
        request.setUserInfoURID(userInfoURID);
        request.setSignature(signatureStr);
        // The request is serialized with Gson and passed through Encoded.encoded; the reply goes
        // through Incoded.getIncoded before it is parsed.
        String encoded = Encoded.encoded(new Gson().toJson(request));

        // A new presenter is made for each delete, so its callbacks belong to this addressId only.
        DeleteAddressPresenter presenter = new DeleteAddressPresenter(new DeleteAddressInterface() {
            @Override
            public void setDeleteAddressData(String jsonMessage) {
                // A null reply is ignored: no toast and no reload.
                if (jsonMessage != null) {
                    String response = Incoded.getIncoded(jsonMessage);
                    Log.e(TAG_LOG, response);
                    SaveAddressResponse saveAddressResponse = new Gson().fromJson(response, SaveAddressResponse.class);
                    // successful is compared as text; any value other than "true" skips the
                    // reload, but the server's message is toasted either way.
                    if (saveAddressResponse.getSuccessful().equals("true")) {
                        deleteSuccessInterface.deleteSuccess();
                    }
                    ToastUtils.makeToast(context, saveAddressResponse.getMessage());
                }
            }

            @Override
            public void setDeleteAddressFailMessage(String errorMessage) {
                // On failure only the error text is shown, and the list stays as it was.
                ToastUtils.makeToast(context, errorMessage);
            }
        });
        presenter.getData("https://points.example/user/deleteUserAddress.do", encoded);
    }

    /**
     * Told after an address was deleted.
     */
    public interface DeleteSuccessInterface {
        void deleteSuccess();
    }
}
