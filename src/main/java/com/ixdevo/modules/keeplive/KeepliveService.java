/*
 * Registers a receiver through the shared KeepLiveManager on creation, has the manager make the
 * service foreground on each start command, and unregisters the receiver on destroy.
 */
package com.ixdevo.modules.keeplive;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class KeepliveService extends Service {

    @Override
    public void onCreate() {
        AppMethodBeat.i(8784);
        super.onCreate();
        KeepLiveManager.getInstance().registerReceiver(this);
        AppMethodBeat.o(8784);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppMethodBeat.i(8785);
        KeepLiveManager.getInstance().setServiceForeground(this);
        AppMethodBeat.o(8785);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and onStartCommand again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(8787);
        super.onDestroy();
        KeepLiveManager.getInstance().unRegisterReceiver(this);
        AppMethodBeat.o(8787);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
