/*
 * Result object for the success and complete callbacks. It carries position, speed, accuracy and
 * altitude as non-null numbers, plus an optional address and error code.
 */
package uts.sdk.modules.uniGetLocationTencent

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GetLocationSuccess(
    @JsonNotNull
    open var latitude: Number,
    @JsonNotNull
    open var longitude: Number,
    @JsonNotNull
    open var speed: Number,
    @JsonNotNull
    open var accuracy: Number,
    @JsonNotNull
    open var altitude: Number,
    @JsonNotNull
    open var verticalAccuracy: Number,
    @JsonNotNull
    open var horizontalAccuracy: Number,
    /** 腾讯SDK经纬度地址信息  */
    open var address: Any? = null,
    open var errorCode: Any? = null
) : UTSObject() {
}
