package uts.sdk.modules.zijieHume

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.hume.readapk.HumeSDK
import io.dcloud.uts.UTSAndroid
import org.json.JSONObject

/**
 * Bridge from the module to ByteDance's conversion SDK and hume channel reader.
 */
object nav {
    fun initBDConvert(application: Application) {
        BDConvert.init(application, BDConvertConfig())
    }

    /** channel and version of the APK's hume block, and the device's Android id. */
    fun getHumeInfo(): Map<String, Any> {
        val context = UTSAndroid.getAppContext()!!
        return mapOf(
            "channel" to HumeSDK.getChannel(context),
            "version" to HumeSDK.getVersion(),
            "androidId" to (Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
        )
    }

    fun sendLaunchEvent(context: Context) {
        BDConvert.sendLaunchEvent(context)
    }

    fun reportRegisterEvent(qudao: String) {
        BDConvert.onEventV3("register", JSONObject().put("method", qudao).put("is_success", true))
    }

    fun reportPurchaseEvent(money: Int) {
        BDConvert.onEventV3("purchase", JSONObject().put("currency_amount", money).put("is_success", true))
    }
}
