/* Stand-in for the JPush SDK's JCommonService (a push service this machine can't reach): the service the app subclasses; it binds nothing. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
