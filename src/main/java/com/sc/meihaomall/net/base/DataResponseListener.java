/*
 * Network faults reach an empty onNetFault and are dropped unless a subclass overrides it.
 */
package com.sc.meihaomall.net.base;

/**
 * 出现前置请求网络异常，由父类处理，子类不需要处理
 * 子类处理返回数据异常和成功即可
 */
public abstract class DataResponseListener<T> implements ResponseListener<T> {

    @Override
    public void onNetFault(String msg,int code) {
    }

}
