/*
 * Redeclares the framework download-installer listener's five callbacks in this package, so the
 * view model implements this type and still satisfies UpdateAPKUtil.
 */
package com.zalrotia.appframework.update.downloadinstaller

interface DownLoadListener : com.zalrotia.framework.downloadinstaller.DownLoadListener {
    /**
     * 下载开始
     */
    override fun onStart()

    /**
     * 正在下载
     */
    override fun onDownLoading(percent: Double)

    /**
     * 下载结束，进行安装
     */
    override fun onInstall()

    /**
     * 下载完成
     */
    override fun onComplete()

    /**
     * 下载异常
     */
    override fun onFail(ex: Exception?)
}
