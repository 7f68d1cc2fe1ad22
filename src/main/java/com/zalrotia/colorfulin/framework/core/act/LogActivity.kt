package com.zalrotia.colorfulin.framework.core.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils

/**
 * Logs each lifecycle step of an activity under the tag [TAG], with the activity's class name.
 */
abstract class LogActivity : AppCompatActivity() {

    companion object {
        const val TAG = "LogActivity"
    }

    private fun log(step: String) = LogUtils.vTag(TAG, "${javaClass.simpleName} $step")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")
    }

    override fun onStart() {
        super.onStart()
        log("onStart")
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
    }

    override fun onPause() {
        super.onPause()
        log("onPause")
    }

    override fun onStop() {
        super.onStop()
        log("onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        log("onDestroy")
    }
}
