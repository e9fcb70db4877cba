/* Stand-in for the Xinstall SDK (an install-attribution service no registry serves): only the
 * members the uni-app plug-in calls. Receives the install parameters. */
package com.xinstall.listener;

import com.xinstall.model.XAppData;

public abstract class XInstallAdapter {
    public abstract void onInstall(XAppData data);
}
