package com.sc.meihaomall.net.bean;

/**
 * 上传结果: filename (under BASE_IMG_UPLOAD_URL) and its url.
 */
public class UploadFileBean {
    private String filename;
    private String url;

    public String getFilename() {
        return filename;
    }

    public String getUrl() {
        return url;
    }
}
