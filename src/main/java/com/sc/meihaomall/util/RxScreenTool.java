/*
 * Reads the display metrics and converts dp to pixels using the screen density.
 */
package com.sc.meihaomall.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕度量与单位换算
 */
public class RxScreenTool {

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 1.5 gives
        // 37.5 + 0.5 = 38 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
