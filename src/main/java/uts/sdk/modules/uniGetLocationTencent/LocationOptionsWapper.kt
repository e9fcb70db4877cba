/*
 * Adapts one Tencent location report into the caller's success and complete callbacks.
 */
package uts.sdk.modules.uniGetLocationTencent

import com.tencent.map.geolocation.TencentLocation

open class LocationOptionsWapper {
	open var hostOption: GetLocationOptions;
	constructor(option: GetLocationOptions) {
		this.hostOption = option;
	}
	open fun onStatusUpdate(_name: String, _status: Int, _desc: String) {
	}
	/**
	 * Speed and verticalAccuracy are fixed at 0, and the SDK accuracy fills both accuracy and
	 * horizontalAccuracy. The SDK error code is passed through as errorCode, and success always
	 * runs before complete.
	 */
	open fun onLocationChanged(location: TencentLocation, _error: Int, _reason: String) {
		// 解析参数
		val result = GetLocationSuccess(
			location.latitude,
			location.longitude,
			0,
			location.accuracy,
			location.altitude,
			0,
			location.accuracy,
			location.address,
			_error
		)

		this.hostOption.success?.invoke(result);

		this.hostOption.complete?.invoke(result);
	}

}
