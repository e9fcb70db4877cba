/*
 * Gives scripts a wrapper around Umeng analytics. uminit initialises the SDK and switches page
 * collection to manual. After that, the event and page-view functions pass their arguments to
 * MobclickAgent, using the app context where one is needed. Each ByJs function only calls its
 * plain counterpart.
 */
package uts.sdk.modules.harmonyUmeng

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

fun init() {
	console.log("---------  ansdkbnaslbfalsfkas AppHookProxy")
	try{
		// If init throws, the error is only logged, so the page-mode setting below still runs.
		UMConfigure.init(UTSAndroid.getAppContext(), "YOUR_UMENG_APPKEY", "android", UMConfigure.DEVICE_TYPE_PHONE, "")
	}catch(e:Throwable){
		console.error(e)
	}
	// In manual mode, pages are counted only through umbeginLogPageView and umendLogPageView,
	// which pass a page name to onPageStart and onPageEnd.
	MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
}

fun uminit(){
	console.log("里面init")
	init()
}

fun umeventTrig(eventID:String,params:UTSJSONObject) { 
     // The UTS params are turned into a plain map before they go to onEventObject.
     MobclickAgent.onEventObject(UTSAndroid.getAppContext(), eventID,params.toMap());
} 
fun umbeginLogPageView( Pagename:String){
	MobclickAgent.onPageStart( Pagename);
}

fun umendLogPageView( Pagename:String){
	MobclickAgent.onPageEnd(Pagename);
}

fun uminitByJs() { 
	uminit()
}
fun umeventTrigByJs(eventID:String,params:UTSJSONObject) { 
	umeventTrig(eventID,params)
}

fun umbeginLogPageViewByJs( Pagename:String) { 
	umbeginLogPageView(Pagename)
}
fun umendLogPageViewByJs( Pagename:String) { 
	umendLogPageView(Pagename)
}
