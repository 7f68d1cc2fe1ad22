/*
 * Receives the result of an activity started by the router for a result.
 */
package com.zalrotia.router.core.launch

import android.content.Intent

/**
 * @desc startActivityForResult 结果回调
 */
interface ActivityResultCallback {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
