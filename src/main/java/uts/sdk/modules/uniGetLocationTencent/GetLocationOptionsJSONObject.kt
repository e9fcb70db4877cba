package uts.sdk.modules.uniGetLocationTencent

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

/**
 * The options object as the JS side passes it to getLocationByJs, callbacks as JS functions.
 */
open class GetLocationOptionsJSONObject : UTSJSONObject() {
    open var type: String? = null
    open var altitude: Boolean? = null
    open var geocode: Boolean? = null
    open var highAccuracyExpireTime: Number? = null
    open var isHighAccuracy: Boolean? = null
    open var success: UTSCallback? = null
    open var fail: UTSCallback? = null
    open var complete: UTSCallback? = null
}
