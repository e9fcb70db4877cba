package com.sc.meihaomall.net.base;

/**
 * The data and message of a successful BaseResponse, handed to BaseObserver.
 */
public class DataAndMessage<T> {
    private String msg;
    private T data;

    public DataAndMessage(String msg, T data) {
        this.msg = msg;
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
