/*
 * Stand-in for Cockroach (com.wanjian.cockroach), not served by any registry: install hands the
 * exceptions that no code catches, on any thread, to the app's handler. Keeping the main thread's
 * loop alive after a crash is not done here.
 */
package com.wanjian.cockroach;

import android.content.Context;

public final class Cockroach {

    private Cockroach() {
    }

    public static void install(Context context, final ExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                handler.onUncaughtExceptionHappened(thread, throwable);
            }
        });
    }
}
