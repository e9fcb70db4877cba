/*
 * Script entry point for the shortcut module. load creates the shortcut through Icon_.pushItem and
 * never calls the callback it is given.
 */
package uts.sdk.modules.mhHomeIcon

import io.dcloud.uts.UTSCallback

fun load(callback: (Any) -> Unit) {
    Icon_.pushItem()
}

fun loadByJs(callback: UTSCallback) {
    // The wrapper function is created once and stored on the callback, then reused on later calls.
    val fnJS = if (callback.fnJS != null) callback.fnJS else run {
        callback.fnJS = fun(res: Any) {
            callback.invoke(res)
        }
        callback.fnJS
    }
    load(fnJS as (res: Any) -> Unit)
}
