/*
 * Wraps one SharedPreferences file behind static put and get methods. getInstance must run first,
 * because it sets the static preferences field both methods read; before that call they throw
 * NullPointerException. Writes choose the editor method from the value's runtime type, and reads
 * choose the getter from the default value's type. A key must therefore be read with a default of
 * the same type it was written with.
 */
package com.sc.meihaomall.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好存储：AppContext 启动时以文件名初始化一次，之后静态读写。
 * 取值类型由默认值决定（String / Integer / Boolean / Float / Long）。
 */
public class SharedPreferencesUtil {

    private static SharedPreferencesUtil instance;
    /**
     * Static so that the static methods can reach it; each getInstance call replaces it.
     */
    private static SharedPreferences preferences;

    private SharedPreferencesUtil(Context context, String fileName) {
        preferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context, String fileName) {
        // 每次应用启动都绑定到该应用的存储（同一进程里可能先后有多个 Application，如测试）
        instance = new SharedPreferencesUtil(context, fileName);
        return instance;
    }

    /**
     * 保存数据，按值的类型写入；null 删除该键，其他类型存其 toString()
     */
    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getData already sees the new value.
        editor.apply();
    }

    /**
     * 读取数据，类型与 defValue 相同；键不存在时返回 defValue
     */
    public static Object getData(String key, Object defValue) {
        // A type mismatch, such as reading a String key with an Integer default, makes
        // SharedPreferences throw ClassCastException.
        if (defValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return preferences.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return preferences.getLong(key, (Long) defValue);
        }
        // Strings, null and any other default are read as strings. A Double default, for example,
        // becomes its toString text and matches values saved by the toString branch of putData.
        return preferences.getString(key, defValue == null ? null : defValue.toString());
    }
}
