package com.priteren.daemon.core.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started service that stays resident: the system restarts it after it is killed, and every
 * start is passed to doStartCommand.
 */
public abstract class NotifyResidentService extends Service {

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        doStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    /**
     * Runs on the main thread for each start; intent is null when the system restarts the
     * service.
     */
    public abstract void doStartCommand(Intent intent, int flags, int startId);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
