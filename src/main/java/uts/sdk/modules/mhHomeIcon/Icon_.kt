/*
 * Publishes one dynamic launcher shortcut that opens a launch activity with fixed extras. pushItem
 * gets the app context, then the ShortcutManager, then the launch intent. If any of these is
 * missing, it logs and returns. Otherwise it builds the shortcut and sets it. Any exception is
 * logged and not thrown.
 */
package uts.sdk.modules.mhHomeIcon

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.util.Log
import io.dcloud.uts.UTSAndroid

object Icon_ {
    /**
     * 创建桌面快捷方式
     */
    fun pushItem() {
        // setDynamicShortcuts replaces the whole dynamic list. The shortcut ID is also fixed, so
        // each call leaves exactly this one shortcut.
        try {
            val context: Context? = UTSAndroid.getAppContext()
            if (context == null) {
                Log.e("MHHomeIcon", "无法获取应用上下文")
                return
            }

            // 2. 获取ShortcutManager服务（安卓7.1+支持的标准方式）
            val shortcutManager: ShortcutManager? =
                    context.getSystemService(Context.SHORTCUT_SERVICE) as? ShortcutManager
            if (shortcutManager == null) {
                Log.e("MHHomeIcon", "无法获取ShortcutManager服务")
                return
            }

            // 3. 构建快捷方式的启动Intent（跳转到App并传递参数）
            val intent: Intent =
                    context.packageManager.getLaunchIntentForPackage("com.sc.meihaomall")
                            ?: run {
                                // The launch intent is looked up for a fixed package name, not
                                // taken from the context's own package. If that package has no
                                // launch activity, the method stops here and no shortcut is made.
                                Log.e("MHHomeIcon", "无法获取应用启动Intent，包名：com.sc.meihaomall")
                                return
                            }
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TOP
            // removes any activities above the target when it is already running.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("type", "6")
            intent.putExtra("link", "/pages/webView/webView3?url_=|h5url|/pages/vip/vip")
            // This extra takes the current time in milliseconds, so its value changes with each
            // call.
            intent.putExtra("random", System.currentTimeMillis().toString())

            // 4. 构建快捷方式信息
            val shortcutInfo: ShortcutInfo =
                    ShortcutInfo.Builder(context, "com.meihao.membercode") // 快捷方式ID（唯一标识）
                            .setShortLabel("会员码") // 短标题（在快捷方式菜单中显示）
                            .setLongLabel("会员码展示") // 长标题
                            .setIcon(
                                    Icon.createWithResource(
                                        context,
                                        android.R.drawable.btn_star_big_on
                                    )
                            )
                    .setIntent(intent) // 点击后的跳转意图
                    .build()

            // 5. 将快捷方式设置到系统
            shortcutManager.setDynamicShortcuts(listOf<ShortcutInfo>(shortcutInfo)) // 动态快捷方式（可程序化更新）

            Log.i("MHHomeIcon", "成功创建桌面快捷方式：会员码展示")
        } catch (e: Exception) {
            Log.e("MHHomeIcon", "创建桌面快捷方式失败", e)
        }
    }
}
