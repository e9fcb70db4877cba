/*
 * Lets the JS side run the Umeng hook: onCreateByJs passes its Application straight to onCreate.
 */
package uts.sdk.modules.harmonyUmeng

import android.app.Application

open class AppHookProxyByJs : AppHookProxy() {
  fun onCreateByJs(application: Application)  {
	 onCreate(application)
  }
}
