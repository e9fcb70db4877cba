package com.sc.meihaomall.net.base;

/**
 * Reply envelope of every request: {code, msg, data}. code 200 is success; 501/302 mean the login
 * has expired (BaseSubscribe sends the user back to login), anything else is a data fault.
 */
public class BaseResponse<T> {

    public static final int SUCCESS_CODE = 200;

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }
}
