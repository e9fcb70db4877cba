/*
 * Callbacks for one request: success with data and message, or a fault.
 */
package com.sc.meihaomall.net.base;

public interface ResponseListener<T> {

    void onDataSuccess(T data, String msg);

    void onNetFault(String msg,int code);

    void onDataFault(String msg,int code);

}
