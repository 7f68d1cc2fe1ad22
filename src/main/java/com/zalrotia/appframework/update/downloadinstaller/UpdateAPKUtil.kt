package com.zalrotia.appframework.update.downloadinstaller

const val taskCount = 1 //开启多线程数量
/**
 * The MIME type Android uses to recognise an APK for installation.
 */
private const val intentType = "application/vnd.android.package-archive"

/**
 * Downloads the update APK and hands it to the installer: one implementation, the program's
 * [com.zalrotia.framework.downloadinstaller.UpdateAPKUtil].
 */
typealias UpdateAPKUtil = com.zalrotia.framework.downloadinstaller.UpdateAPKUtil
