package uts.sdk.modules.harmonyXinstall

import com.xinstall.XInstall
import com.xinstall.listener.XInstallAdapter
import com.xinstall.model.XAppData

/**
 * Bridge from the module to the Xinstall SDK's listener API.
 */
object nav {
    fun getInstallParams(callback: (XAppData) -> Unit) {
        XInstall.getInstallParam(object : XInstallAdapter() {
            override fun onInstall(data: XAppData) {
                callback(data)
            }
        })
    }
}
