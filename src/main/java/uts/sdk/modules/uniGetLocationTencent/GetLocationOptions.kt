package uts.sdk.modules.uniGetLocationTencent

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSObject

/**
 * Options of getLocation: type must be GCJ-02 (or null); geocode asks for the address.
 */
open class GetLocationOptions(
    open var type: String? = null,
    open var altitude: Boolean? = null,
    open var geocode: Boolean? = null,
    open var highAccuracyExpireTime: Number? = null,
    open var isHighAccuracy: Boolean? = null,
    open var success: ((result: GetLocationSuccess) -> Unit)? = null,
    open var fail: ((result: UniError) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null
) : UTSObject()
