package com.sc.meihaomall.net.common;

/**
 * Server addresses. All derive from the system property "meihaomall.server"
 * (default http://127.0.0.1:8686/), read when this class loads.
 */
public class BaseUrlConfig {

    public static final String BASE_SERVER = withSlash(System.getProperty("meihaomall.server", "http://127.0.0.1:8686/"));
    // 接口
    public static final String BASE_URL = BASE_SERVER + "api/";
    // 图片 (relative image paths resolve here)
    public static final String BASE_IMG_URL = BASE_SERVER + "img/";
    // 上传的图片: prefix of an uploaded file's name
    public static final String BASE_IMG_UPLOAD_URL = BASE_SERVER + "upload/";
    // 付款码
    public static final String BASE_PAY_API = BASE_SERVER + "pay/";

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
