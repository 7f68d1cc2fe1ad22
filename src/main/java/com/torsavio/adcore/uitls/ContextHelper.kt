/*
 * Holds one shared main-looper Handler that runOnUiThread uses to post work to the UI thread.
 */
package com.torsavio.adcore.uitls

import android.os.Handler
import android.os.Looper

object ContextHelper {

    val handler = Handler(Looper.getMainLooper())
}
