package com.zalrotia.layer_modules.pub.ve

import android.content.Context
import java.io.File

object AssetsUtils {

    /**
     * 把assets下的目录（含子目录）复制到outPath
     * An asset path that lists no children is copied as a file.
     */
    fun copyDirFromAssets(context: Context, assetDir: String, outPath: String) {
        val assets = context.assets
        val names = assets.list(assetDir) ?: emptyArray()
        if (names.isEmpty()) {
            val outFile = File(outPath)
            outFile.parentFile?.mkdirs()
            assets.open(assetDir).use { input ->
                outFile.outputStream().use { output -> input.copyTo(output) }
            }
            return
        }
        File(outPath).mkdirs()
        for (name in names) {
            copyDirFromAssets(context, "$assetDir/$name", "$outPath/$name")
        }
    }
}
