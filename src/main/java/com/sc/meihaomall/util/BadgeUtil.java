/*
 * Builds a count badge with the QBadgeView library, binds it to a target view, anchors it at the
 * top end corner and shows the given number.
 */
package com.sc.meihaomall.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import q.rorbin.badgeview.QBadgeView;

/**
 * 角标：在目标控件右上角显示数量
 */
public class BadgeUtil {

    /**
     * 新建一个绑定到 target 的角标并显示 num；调用方保存返回值，以便之后 hide(true)
     */
    public static QBadgeView QBadge(Context context, View target, int num) {
        // Each call makes a new badge view, so the caller must keep the returned one to change or
        // hide it.
        QBadgeView badgeView = new QBadgeView(context);
        badgeView.bindTarget(target);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView.setBadgeTextSize(10, true);
        badgeView.setBadgeNumber(num);
        return badgeView;
    }
}
