/*
 * Both fault callbacks are empty here, so only onDataSuccess remains for subclasses to implement.
 */
package com.sc.meihaomall.net.base;

/**
 * 出现前置请求网络异常&&数据异常，由父类处理，子类不需要处理
 * 子类只需要处理网络成功返回的数据即可
 */
public abstract class DataSuccessResponseListener<T> extends DataResponseListener<T> {

    @Override
    public void onDataFault(String msg,int code) {
    }


}
