/*
 * Callbacks for a download-then-install flow: start, fractional progress, completion, installer
 * launch and failure.
 */
package com.zalrotia.framework.downloadinstaller

interface DownLoadListener {

    fun onStart()
    fun onDownLoading(percent: Double)
    fun onComplete()
    fun onInstall()
    fun onFail(ex: Exception?)
}
