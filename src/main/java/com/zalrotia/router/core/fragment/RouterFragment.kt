package com.zalrotia.router.core.fragment

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.Fragment
import com.zalrotia.router.core.launch.ActivityResultCallback

/**
 * @Description: 无界面的fragment, 代替宿主activity执行startActivityForResult, 并把结果交给对应的回调
 */
class RouterFragment : Fragment() {

    private val callbacks = SparseArray<ActivityResultCallback>()

    companion object {
        fun newInstance(): RouterFragment = RouterFragment()
    }

    /**
     * A null or negative requestCode (which would give no result) is replaced by the lowest code
     * not waiting for a result. The callback is called once, then dropped.
     */
    fun startActivityForResult(intent: Intent, requestCode: Int?, callback: ActivityResultCallback) {
        var code = requestCode ?: -1
        if (code < 0) {
            code = 0
            while (callbacks.indexOfKey(code) >= 0) code++
        }
        callbacks.put(code, callback)
        startActivityForResult(intent, code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val callback = callbacks.get(requestCode) ?: return
        callbacks.remove(requestCode)
        callback.onActivityResult(requestCode, resultCode, data)
    }
}
