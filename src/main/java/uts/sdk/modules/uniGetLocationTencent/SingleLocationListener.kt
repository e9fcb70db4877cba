package uts.sdk.modules.uniGetLocationTencent

import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener

/**
 * Listener of one fresh-location request: hands the SDK's answers to the options' wrapper.
 */
open class SingleLocationListener(open var wapper: LocationOptionsWapper) : TencentLocationListener {
    override fun onLocationChanged(location: TencentLocation, error: Int, reason: String) {
        wapper.onLocationChanged(location, error, reason)
    }

    override fun onStatusUpdate(name: String, status: Int, desc: String) {
        wapper.onStatusUpdate(name, status, desc)
    }
}
