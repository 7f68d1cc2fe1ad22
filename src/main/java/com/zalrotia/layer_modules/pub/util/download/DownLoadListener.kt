/*
 * Callback contract for a download, reporting percentage, completion or failure.
 */
package com.zalrotia.layer_modules.pub.util.download

interface DownLoadListener {
    fun onProgress(progress: Int)

    fun onComplete()

    fun onError(exception: Exception)
}
