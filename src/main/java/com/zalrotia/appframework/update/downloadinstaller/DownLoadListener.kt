package com.zalrotia.appframework.update.downloadinstaller

/**
 * Callbacks for one APK download; onFail may receive a null exception.
 */
interface DownLoadListener {
    /**
     * 下载开始
     */
    fun onStart()

    /**
     * 正在下载
     */
    fun onDownLoading(percent: Double)

    /**
     * 下载结束，进行安装
     */
    fun onInstall()

    /**
     * 下载完成
     */
    fun onComplete()

    /**
     * 下载异常
     */
    fun onFail(ex: Exception?)
}
