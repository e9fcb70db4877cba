/*
 * Entry points for fetching one location through the Tencent location SDK. getLocationByJs wraps
 * JSON-style callbacks into GetLocationOptions and passes them to getLocation. getLocation
 * requests the fine and coarse location permissions and then calls getLocationImpl.
 * getLocationImpl rejects any coordinate type other than GCJ-02 and builds a single request from
 * the options. It then hands that request, with a LocationOptionsWapper inside a
 * SingleLocationListener, to the manager on the main looper. checkHasIntegration reports whether
 * the SDK listener class can be loaded, and checkLocationConfig reports whether a TencentMapSDK
 * meta-data key is present.
 */
package uts.sdk.modules.uniGetLocationTencent

import android.content.pm.PackageManager
import android.os.Looper
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.split
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.utsArrayOf

// 申请定位权限后再定位，拒绝时回调错误
val getLocation: (GetLocationOptions) -> Unit = fun(options: GetLocationOptions) {
	val permissionNeed = utsArrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
	UTSAndroid.requestSystemPermission(UTSAndroid.getUniActivity()!!, permissionNeed, fun(allRight: Boolean, _grantedList: UTSArray<String>) {
		// Location starts only when allRight is true; any other grant outcome does nothing in this
		// callback.
		if (allRight) {
			getLocationImpl(options);
		}
	}, fun(_doNotAskAgain: Boolean, _grantedList: UTSArray<String>) {
		console.log("用户拒绝了部分权限:", " at uni_modules/uni-getLocation-tencent/utssdk/app-android/index.uts:49");
		val errMsg = UniError("uni-getLocation-tencent", -30, "permission missed.")
		// fail and complete receive the same UniError with code -30.
		options.fail?.invoke(errMsg)
		options.complete?.invoke(errMsg)
	});
}

fun checkHasIntegration(): Boolean {
	try {
		// Any exception while loading this class by name makes the check return false.
		Class.forName("com.tencent.map.geolocation.TencentLocationListener");
	} catch (e: Exception) {
		return false;
	}
	return true;
}

// 需要预先配置腾讯地图的 key，支持双写key情况
fun checkLocationConfig(): Boolean {
	val packageName = UTSAndroid.getAppContext()!!.getPackageName();
	val appInfo = UTSAndroid.getAppContext()!!.getPackageManager()!!.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
	val metaData = appInfo.metaData;
	if (metaData == null) {
		return false;
	}
	val key = metaData.getString("TencentMapSDK")
	if (key != null) {
		val p = key.split("-")
		// The key must split on "-" into more than five parts, so a key with six segments passes
		// and one with five fails.
		return p.size > 5
	}

	return false
}


fun getLocationImpl(locationOptions: GetLocationOptions) {
	// GCJ-02 坐标系
	val type = locationOptions.type;

	if (type != null) {
		// The comparison uses toUpperCase, so "gcj02" and "Gcj-02" both pass. A null type skips
		// this check entirely.
		if (type.toUpperCase() != "GCJ-02" && type.toUpperCase() != "GCJ02") {
			val errMsg = UniError("uni-getLocation-tencent", -1, "GCJ-02 support only.");
			locationOptions.fail?.invoke(errMsg);
			locationOptions.complete?.invoke(errMsg);
			return;
		}
	}

	console.log("定位", " at uni_modules/uni-getLocation-tencent/utssdk/app-android/index.uts:184");
	// 隐私权
	TencentLocationManager.setUserAgreePrivacy(true);
	val locationManager = TencentLocationManager.getInstance(UTSAndroid.getAppContext())

	// 构建 hostOption
	val wapper = LocationOptionsWapper(locationOptions)

	var observer = SingleLocationListener(wapper)

	val request = TencentLocationRequest.create();
	request.setAllowCache(true);

	// 需要地址信息时提高请求级别
	if (locationOptions.geocode != null && locationOptions.geocode == true)
		// geocode selects level 1 only when it is exactly true; a false or null value falls
		// through to level 0.
		request.setRequestLevel(1);
	else
		request.setRequestLevel(0);

	// A false or null isHighAccuracy leaves the request's indoor mode untouched.
	if (locationOptions.isHighAccuracy != null && locationOptions.isHighAccuracy == true) {
		request.setIndoorLocationMode(true); // 是否使用室内定位模式
	}

	if (locationOptions.altitude != null && locationOptions.altitude == true) {
	}

	// The listener's callbacks are dispatched on the main looper.
	locationManager.requestSingleFreshLocation(request, observer, Looper.getMainLooper())

}


fun getLocationByJs(options: GetLocationOptionsJSONObject) {
	// Each lambda forwards to the matching JSON callback and skips it when that callback is null.
	getLocation(
		GetLocationOptions(
			options.type,
			options.altitude,
			options.geocode,
			options.highAccuracyExpireTime,
			options.isHighAccuracy,
			fun(result: GetLocationSuccess){
				options.success?.invoke(result);
			},
			fun(result: UniError){
				options.fail?.invoke(result);
			},
			fun(result: Any): Unit{
				options.complete?.invoke(result);
			}
		)
	);

}
