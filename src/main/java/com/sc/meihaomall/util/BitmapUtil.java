/*
 * Renders barcode and QR code images with ZXing. Each public method asks a writer for a BitMatrix
 * of dark and light modules, and the shared toBitmap turns that matrix into an ARGB bitmap pixel
 * by pixel. The one-dimensional code sizes itself from the screen and passes encoding failures to
 * the caller. The QR code takes explicit dimensions, may stamp a logo in its centre, and reports
 * failure as null.
 */
package com.sc.meihaomall.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 条形码 / 二维码图片生成（ZXing）
 */
public class BitmapUtil {

    /**
     * 生成一维码（CODE_128），宽为屏幕宽度减去 40dp，高 80dp
     */
    public static Bitmap CreateOneDCode(Context context, String content) throws WriterException {
        // Example: a 1080 px wide screen at density 3 gives 1080 - 120 = 960 px wide and 240 px
        // high.
        int width = RxScreenTool.getDisplayMetrics(context).widthPixels - RxScreenTool.dip2px(context, 40);
        int height = RxScreenTool.dip2px(context, 80);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height, hints);
        return toBitmap(matrix);
    }

    /**
     * 生成二维码，logo 不为空时画在中间（边长为二维码的 1/5）；生成失败返回 null
     */
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        // Empty content or a non-positive size returns null before ZXing is called.
        if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 高容错，中间盖上 logo 仍可识别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            Bitmap bitmap = toBitmap(matrix);
            if (logo != null) {
                Canvas canvas = new Canvas(bitmap);
                // Example: a 500 x 500 code gives a 100 px logo square from (200, 200) to (300,
                // 300); a non-square logo is stretched to fit it.
                int side = Math.min(width, height) / 5;
                int left = (width - side) / 2;
                int top = (height - side) / 2;
                canvas.drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Row-major copy: module (x, y) goes to index y * width + x, set modules black and unset ones
     * white, then one setPixels call fills the bitmap.
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
