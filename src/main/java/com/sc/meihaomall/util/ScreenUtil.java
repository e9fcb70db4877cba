/*
 * Looks up the system status bar height resource and falls back to 25 dp when it cannot be found.
 */
package com.sc.meihaomall.util;

import android.content.Context;

/**
 * 状态栏高度
 */
public class ScreenUtil {

    /**
     * 系统状态栏高度（像素）；系统未提供时按 25dp 计
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return RxScreenTool.dip2px(context, 25);
    }
}
