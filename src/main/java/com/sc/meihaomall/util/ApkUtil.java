/*
 * Reads the installed package's version name through PackageManager. It falls back to an empty
 * string when the package lookup fails or the name is null.
 */
package com.sc.meihaomall.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用包信息
 */
public class ApkUtil {

    /**
     * 当前安装包的版本名，如 "2.4.9"；取不到时返回空串
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
