/*
 * Adds a public onCreateByJs that forwards to the inherited onCreate hook.
 */
package uts.sdk.modules.zijieHume

import android.app.Application

public open class AppHookProxyByJs: AppHookProxy() {
    public fun onCreateByJs(application: Application) {
        onCreate(application)
    }
}
