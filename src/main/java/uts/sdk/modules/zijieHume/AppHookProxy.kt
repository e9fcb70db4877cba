package uts.sdk.modules.zijieHume

import android.app.Application

import io.dcloud.uts.UTSAndroidHookProxy

/**
 * Open so AppHookProxyByJs can subclass it and inherit onCreate.
 */
public open class AppHookProxy : UTSAndroidHookProxy{
    override fun onCreate(application: Application) {
        // Delegates to the top-level onCreate in Index.kt, not to this member
        uts.sdk.modules.zijieHume.onCreate(application)
    }
}
