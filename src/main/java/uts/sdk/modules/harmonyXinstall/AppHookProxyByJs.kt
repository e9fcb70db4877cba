/*
 * Lets the JS side run the Xinstall hook: onCreateByJs calls onCreate.
 */
package uts.sdk.modules.harmonyXinstall

import android.app.Application

open class AppHookProxyByJs : AppHookProxy() {
    fun onCreateByJs(application: Application) {
        onCreate(application)
    }
}
