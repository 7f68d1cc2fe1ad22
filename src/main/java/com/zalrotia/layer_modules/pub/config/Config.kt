package com.zalrotia.layer_modules.pub.config

import com.zalrotia.framework.base.BaseApplication
import java.io.File

/**
 * 应用配置：本地文件目录
 */
object Config {

    val PATH: Path by lazy { Path(BaseApplication.application.getExternalFilesDir(null) ?: BaseApplication.application.filesDir) }

    /**
     * 作品、模板压缩包与解压目录，首次使用时创建
     */
    class Path(root: File) {
        val mProductDir: String = dir(root, "product")
        val mTemplateZipDir: String = dir(root, "template_zip")
        val mUnZipDir: String = dir(root, "template")

        private fun dir(root: File, name: String): String = File(root, name).apply { mkdirs() }.absolutePath
    }
}
