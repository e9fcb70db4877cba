/*
 * Hooks application creation and passes the Application to oncreate_. That function does the
 * Xinstall setup once, and only after privacy has been agreed.
 */
package uts.sdk.modules.harmonyXinstall

import android.app.Application
import io.dcloud.uts.UTSAndroidHookProxy

open class AppHookProxy : UTSAndroidHookProxy {
	 override fun onCreate(application: Application) {	
		oncreate_(application)
	 }
}
