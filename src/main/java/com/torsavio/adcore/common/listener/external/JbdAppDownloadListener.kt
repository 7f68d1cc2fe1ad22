/*
 * Callbacks for the download and install stages of an app; none has a default body, so an
 * implementer must supply all five.
 */
package com.torsavio.adcore.common.listener.external

/**下载监听*/
interface JbdAppDownloadListener {
    fun onIdle(msg: String)
    fun onDownloadFailed(msg: String)
    fun onProgressUpdate(progress: Int)
    fun onDownloadFinished(fileName: String?, appName: String?)
    fun onInstalled(fileName: String?, appName: String?)
}
