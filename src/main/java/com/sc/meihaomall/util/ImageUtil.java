/*
 * Turns a bitmap into JPEG bytes kept under a fixed size limit by recompressing at falling
 * quality.
 */
package com.sc.meihaomall.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 图片工具
 */
public class ImageUtil {

    /** 微信分享缩略图的上限 32KB */
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    /**
     * 位图压成 JPEG 字节，质量从 100 逐步降低直到不超过 32KB（最低 10）；needRecycle 为 true 时随后回收位图
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        // Quality steps through 90, 80 and down to 10, and the buffer is reset before each pass.
        // That is at most ten passes; if quality 10 is still too large, that larger result is
        // returned.
        while (output.size() > THUMB_MAX_BYTES && quality > 10) {
            quality -= 10;
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        // Recycling happens after the last compress, so the caller must not use the bitmap
        // afterwards when needRecycle is true.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
