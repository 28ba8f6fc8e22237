/*
 * Reports a result string on success or an error message on failure.
 */
package cn.selvidex.rhfappapi.app.view.callback;

/**
 * 该接口的作用是将解析封装之后的数据信息返回给调用者。
 */
public interface OnGetDatalistener {
    void onSuccessGetDataListener(String data);
    void onFailGetDataListener(String errorMsg);
}
