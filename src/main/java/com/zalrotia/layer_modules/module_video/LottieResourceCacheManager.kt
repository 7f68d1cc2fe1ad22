/*
 * Looks up a file by name in the lottie folder of the app's internal cache and returns null when
 * that file is absent.
 */
package com.zalrotia.layer_modules.module_video

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File

object LottieResourceCacheManager {

    val mCachePath = PathUtils.getInternalAppCachePath() + "/lottie"

    fun getFileByCache(fileName: String): File? {
        val filePath = "$mCachePath/$fileName"
        val file = File(filePath)
        return if (FileUtils.isFileExists(file)) File(filePath) else null
    }
}
