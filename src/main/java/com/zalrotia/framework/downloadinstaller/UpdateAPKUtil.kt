package com.zalrotia.framework.downloadinstaller

/**
 * MIME type Android uses for APK files when launching the package installer.
 */
private const val intentType = "application/vnd.android.package-archive"

 const val taskCount: Int = 1
