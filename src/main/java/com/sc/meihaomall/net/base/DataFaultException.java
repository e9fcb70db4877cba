package com.sc.meihaomall.net.base;

/**
 * The server answered, but not with success: carries its code and message to onDataFault.
 */
public class DataFaultException extends RuntimeException {
    private int code;

    public DataFaultException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
