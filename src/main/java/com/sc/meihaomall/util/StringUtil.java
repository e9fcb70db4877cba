/*
 * Builds image URLs from server paths and formats money strings to two decimal places.
 */
package com.sc.meihaomall.util;

import android.text.TextUtils;

import com.sc.meihaomall.net.common.BaseUrlConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串工具：图片地址拼接、金额格式化
 */
public class StringUtil {

    /**
     * 完整地址（http/https）原样返回；相对路径拼在 BaseUrlConfig.BASE_IMG_URL 之后，
     * 如 "upload/a.jpg" 与 "/upload/a.jpg" 都得到 BASE_IMG_URL + "upload/a.jpg"。空值返回空串。
     */
    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = BaseUrlConfig.BASE_IMG_URL;
        // These checks put exactly one slash at the join. When both sides have a slash, one is
        // dropped; when neither has one, one is added; when only one side has it, the parts are
        // joined directly.
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    /**
     * 金额保留两位小数（四舍五入），如 "3" -> "3.00"、"12.345" -> "12.35"；空值或非数字返回 "0.00"
     */
    public static String save2(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        try {
            // trim lets " 5 " parse as "5.00". BigDecimal avoids binary rounding, so "2.675" gives
            // "2.68". Non-numeric text throws NumberFormatException, which is caught below.
            return new BigDecimal(value.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }
}
