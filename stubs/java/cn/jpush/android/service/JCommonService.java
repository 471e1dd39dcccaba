// Stand-in for JPush's JCommonService: the service the app subclasses and declares; the push stand-in
// needs no work done in it.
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
