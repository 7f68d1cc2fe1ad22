/*
 * Resident service subclass whose start-command hook only logs the received intent, flags and
 * start id, and does no other work.
 */
package com.priteren.service;

import android.content.Intent;

import com.priteren.daemon.core.notification.NotifyResidentService;
import com.priteren.daemon.core.utils.Logger;

public class MyService extends NotifyResidentService {
    @Override
    public void doStartCommand(Intent intent, int flags, int startId) {
        Logger.d("keepalive2-daemon", "intent: " + intent + ", flags: " + flags + ", startId: " + startId);
    }
}
