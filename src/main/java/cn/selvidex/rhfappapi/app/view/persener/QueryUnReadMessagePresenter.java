/*
 * Sends an unread message query through a QueryUnReadMessageModel and routes the reply back to one
 * view. getData only delegates to the model, which was given this presenter as its listener.
 * Success and failure arrive through the two callbacks, and each passes its string straight to a
 * view method.
 */
package cn.selvidex.rhfappapi.app.view.persener;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.model.ModelInterface;
import cn.selvidex.rhfappapi.app.view.model.QueryUnReadMessageModel;
import cn.selvidex.rhfappapi.app.view.viewinterface.QueryUnReadMessageInterface;

/**
 * 查询未读消息应用层
 */
    public class QueryUnReadMessagePresenter implements OnGetDatalistener {
    QueryUnReadMessageInterface queryUnReadMessageInterface;
    ModelInterface modelInterface;

    public QueryUnReadMessagePresenter(QueryUnReadMessageInterface queryUnReadMessageInterface) {
        this.queryUnReadMessageInterface = queryUnReadMessageInterface;
        modelInterface = new QueryUnReadMessageModel(this);
    }

    public void getData(String url,String parameter){
        modelInterface.getContent(url, parameter);
    }

    /**
     * Does no parsing; the view gets the reply text as it was delivered.
     */
    @Override
    public void onSuccessGetDataListener(String data) {
        queryUnReadMessageInterface.setQueryUnReadMessageInterface(data);
    }

    @Override
    public void onFailGetDataListener(String message) {
        queryUnReadMessageInterface.setFailedQueryUnReadMessageInterface(message);
    }
}
