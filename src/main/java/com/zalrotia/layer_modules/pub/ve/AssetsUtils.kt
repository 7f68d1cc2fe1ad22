package com.zalrotia.layer_modules.pub.ve

import android.content.Context
import java.io.File

object AssetsUtils {

    /**
     * 把assets下的目录assetDir（含子目录）复制到outPath
     * A missing or empty assetDir copies nothing; existing files in outPath are overwritten.
     */
    fun copyDirFromAssets(context: Context, assetDir: String, outPath: String) {
        val assets = context.assets
        val names = assets.list(assetDir) ?: return
        if (names.isEmpty()) return
        File(outPath).mkdirs()
        for (name in names) {
            val assetPath = "$assetDir/$name"
            val outFile = File(outPath, name)
            // AssetManager lists nothing under a file, so a child without children is a file.
            if (assets.list(assetPath).isNullOrEmpty()) {
                assets.open(assetPath).use { input ->
                    outFile.outputStream().use { output -> input.copyTo(output) }
                }
            } else {
                copyDirFromAssets(context, assetPath, outFile.path)
            }
        }
    }
}
