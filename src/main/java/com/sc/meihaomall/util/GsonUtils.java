/*
 * Lazily creates one shared wrapper whose Gson turns request parameter objects into JSON strings.
 */
package com.sc.meihaomall.util;

import com.google.gson.Gson;

/**
 * 单例 Gson：请求参数对象转 JSON 字符串
 */
public class GsonUtils {

    private static GsonUtils instance;
    private final Gson gson = new Gson();

    private GsonUtils() {
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized GsonUtils getInstance() {
        if (instance == null) {
            instance = new GsonUtils();
        }
        return instance;
    }

    public String gsonToString(Object object) {
        return gson.toJson(object);
    }
}
