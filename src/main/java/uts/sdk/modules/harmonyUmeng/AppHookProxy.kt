/*
 * Runs when the application is created, through the UTS hook: it logs, then pre-initialises the
 * Umeng SDK with the app context, key and channel. The full init call comes later, from uminit.
 */
package uts.sdk.modules.harmonyUmeng

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSAndroidHookProxy
import io.dcloud.uts.console

open class AppHookProxy : UTSAndroidHookProxy {
	 override fun onCreate(application: Application) {
		console.log("里面AppHookProxyAppHookProxy")		
		UMConfigure.preInit(UTSAndroid.getAppContext(), "YOUR_UMENG_APPKEY", "android")	
	 }
}
