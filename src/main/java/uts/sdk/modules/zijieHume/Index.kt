/*
 * Runs a one-time SDK initialization gated on privacy consent, and exposes lookup and
 * event-reporting entry points, each with a ByJs wrapper that only forwards. onCreate sets isInit
 * before calling nav.initBDConvert, so an init that throws is logged and never retried in this
 * process. hume reads channel, version and androidId from nav.getHumeInfo, sends a launch event,
 * and caches those three values in lastHumeInfo.
 */
package uts.sdk.modules.zijieHume

import android.app.Application
import android.content.Context

import com.bytedance.ads.convert.config.BDConvertConfig

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts._uO

import org.json.JSONException

var isInit = false

var lastHumeInfo: Any = UTSJSONObject()

fun onCreate(application: Application) {
    // If privacy has not been agreed yet, isInit stays false, so a later call through init_ can
    // still initialize.
    if(!isInit && UTSAndroid.isPrivacyAgree()){
    	isInit = true;
    	console.log("ZijieHume AppHookProxy--onCreate---")
    	console.log("zijie-hume onCreate in UTS");
    	try {
    	    nav.initBDConvert(application)
    	} catch (e: Throwable) {
    	    console.log("zijie-hume init error:", e)
    	}
    }
}

fun init_() {
    console.log("zijie-hume init_ in uts");
    val appContext = UTSAndroid.getAppContext() as Application;
    onCreate(appContext);
}

fun hume(): Any {
    BDConvertConfig();
    val humeInfo = nav.getHumeInfo();
    // Each cast throws if the key is missing or not a String, before any launch event is sent.
    val channel = humeInfo["channel"] as String;
    val version = humeInfo["version"] as String;
    val androidId = humeInfo["androidId"] as String;
    console.log("channel: " + channel + ", version: " + version + ", androidId: " + androidId);
    console.log(_uO(
         "channel" to channel,
         "version" to version,
         "androidId" to androidId
     ));
    val appContext = UTSAndroid.getAppContext() as Context;
    nav.sendLaunchEvent(appContext);
    lastHumeInfo = _uO(
        "channel" to channel,
        "version" to version,
        "androidId" to androidId
    )
    return lastHumeInfo
}

@Throws(JSONException::class)
fun onEventRegister(qudao:String):Unit{
    console.log("hume--- onEventRegister");
    nav.reportRegisterEvent(qudao);
}

@Throws(JSONException::class)
fun onEventPurchase(money:Int):Unit{
    console.log("hume--- onEventPurchase");
    nav.reportPurchaseEvent(money);
}

fun init_ByJs() {
    init_();
}

fun humeByJs(): Any {
    return hume();
}

@Throws(JSONException::class)
fun onEventRegisterByJs(qudao:String):Unit{
    onEventRegister(qudao);
}

@Throws(JSONException::class)
fun onEventPurchaseByJs(money:Int):Unit{
    onEventPurchase(money);
}
