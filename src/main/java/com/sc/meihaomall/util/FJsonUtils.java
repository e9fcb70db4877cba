/*
 * Converts between objects and JSON through one shared Gson instance, including lists whose
 * element class is only known at run time.
 */
package com.sc.meihaomall.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 与对象互转（Gson）
 */
public class FJsonUtils {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * JSON 数组转为 clazz 列表，如 "[{...},{...}]" -> List&lt;CartGoodBean&gt;
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // The parameterized List type makes Gson build elements of clazz instead of generic maps;
        // the cast only satisfies the compiler.
        return (List<T>) gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
