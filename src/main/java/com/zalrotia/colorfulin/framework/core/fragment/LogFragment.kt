package com.zalrotia.colorfulin.framework.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils

/**
 * Logs each lifecycle step of a fragment under the tag [TAG], with the fragment's class name.
 */
abstract class LogFragment : Fragment() {

    companion object {
        const val TAG = "LogFragment"
    }

    private fun log(step: String) = LogUtils.vTag(TAG, "${javaClass.simpleName} $step")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        log("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated")
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
    }

    override fun onPause() {
        super.onPause()
        log("onPause")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        log("onHiddenChanged $hidden")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        log("onDestroyView")
    }
}
