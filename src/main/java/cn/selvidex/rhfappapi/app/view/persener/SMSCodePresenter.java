/*
 * Holds no view and no model and offers no request method; an instance serves only as a listener
 * that ignores what it receives.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;

/**
 * 验证码回调，成功和失败均不做处理
 */
    public class SMSCodePresenter implements OnGetDatalistener {



    @Override
    public void onSuccessGetDataListener(String data) {

    }

    @Override
    public void onFailGetDataListener(String message) {

    }
}
