package com.sc.meihaomall.net.base;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Delivers one request's outcome to its ResponseListener: data on success, the server's code and
 * message on a data fault, and anything else (no connection, HTTP error, bad reply) as a net fault.
 */
public class BaseObserver<T> implements Observer<DataAndMessage<T>> {

    private ResponseListener<T> listener;

    public BaseObserver(ResponseListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DataAndMessage<T> dataAndMessage) {
        listener.onDataSuccess(dataAndMessage.getData(), dataAndMessage.getMsg());
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof DataFaultException) {
            listener.onDataFault(e.getMessage(), ((DataFaultException) e).getCode());
        } else if (e instanceof HttpException) {
            listener.onNetFault("服务器异常(" + ((HttpException) e).code() + ")", ((HttpException) e).code());
        } else if (e instanceof IOException) {
            listener.onNetFault("网络连接失败，请检查网络", -1);
        } else {
            listener.onNetFault("数据解析异常", -2);
        }
    }

    @Override
    public void onComplete() {
    }
}
