/*
 * Initialises the Xinstall SDK once, asks it for install parameters, and sends the converted
 * result to every registered listener. Three top-level vars hold the shared state. isinit blocks
 * repeated setup. fblist keeps the listeners. lastXAppData caches the latest result, so a listener
 * that registers later gets it at once. Setup can start from the app hook or from init_.
 */
package uts.sdk.modules.harmonyXinstall

import android.app.Application
import android.util.Log
import com.xinstall.XInstall
import com.xinstall.model.XAppData
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts._uO

/**
 * This is set before any SDK call, so a failed init still blocks a retry. While privacy is not
 * agreed it stays false, so a later init_ can try again.
 */
var isinit = false;
fun oncreate_(application: Application) { 
	if(!isinit && UTSAndroid.isPrivacyAgree()) {
		isinit = true;
		console.log("xinstall oncreate2")
		try {
			XInstall.init(application) //初始化sdk
		} catch (e: Throwable) {
			console.log("xinstall init error")
		} 
		try {
			XInstall.setDebug(true) //开启debug调试模式，输出更多日志，正式上线请务必关闭
		} catch (e: Throwable) {
			console.log("xinstall setDebug error")
		} 

		Log.d("xinstall", "AppHookProxy--onCreate---")
		try {
			// When the params arrive, the cached result is replaced first. Then every listener
			// registered so far is called with the new result.
			nav.getInstallParams { xAppData: XAppData ->
				lastXAppData = makeCallBackData(xAppData)
				for (value in resolveUTSValueIterator(fblist)) {
					value(lastXAppData)
				}
			}
		} catch (e: Throwable) {
			console.log("xinstall getInstallParams error")
		} 
	}
} 
fun init_() {
	console.log("xinstall init_ in uts")
	// The app context is cast to Application here, while the hook path passes its Application in
	// directly.
	oncreate_(UTSAndroid.getAppContext() as Application)
}

/**
 * Listeners are never removed. If the same function is added twice, it is called twice on each
 * result.
 */
var fblist: UTSArray<(Any) -> Unit> = UTSArray();
/**
 * This holds an empty object until install params arrive. Until then, new listeners receive this
 * empty object.
 */
var lastXAppData: Any = UTSJSONObject()
fun makeCallBackData(data: XAppData): Any { 
	var channelCode: String? = data.getChannelCode()
	var extraData: Map<String, String> = data.getExtraData()
	// If the uo or co key is missing, that field is null in the result.
	var uo =  extraData.get("uo")
	var co =  extraData.get("co")
	var timeSpan: String? = data.getTimeSpan()
	var firstFetch: Boolean = data.isFirstFetch()
	return _uO("uo" to uo , "co" to co ,"channelCode" to channelCode, "data" to extraData,"timeSpan" to timeSpan,"firstFetch" to firstFetch)
}
// 传入回调函数  function(resultdata){}
 fun addInstallEventListener(callback: (Any) -> Unit) { 
	// The listener is pushed before the immediate call. A listener added early therefore gets the
	// empty object now and the real data later.
	fblist.push(callback)
	// 先回调1次
	callback(lastXAppData)
}

// 分享链接渠道跟踪
 fun reportShareByXinShareId(sharid: String) { 
	 XInstall.reportShareByXinShareId(sharid)
}

fun init_ByJs() { 
	init_()
}
fun addInstallEventListenerByJs(callback: UTSCallback) { 
	// The wrapper function is created once and stored on the callback. Registering the same
	// UTSCallback again adds that same wrapper.
	val fnJS = if (callback.fnJS != null) callback.fnJS else run {
		callback.fnJS = fun(res: Any) { 
			callback.invoke(res)
		}
		callback.fnJS
	}
	addInstallEventListener(fnJS as (res: Any) -> Unit)
}
fun reportShareByXinShareIdByJs(sharid: String) { 
	reportShareByXinShareId(sharid)
}
