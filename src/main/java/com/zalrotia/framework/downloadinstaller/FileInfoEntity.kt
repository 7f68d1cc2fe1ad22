/*
 * Mutable record of one download's target path, URL, size, progress and byte range.
 */
package com.zalrotia.framework.downloadinstaller

data class FileInfoEntity(
    var path: String,
    var downLoadUrl: String,
    var size: Long,
    var downLoadPosition: Long,
    var from: Long,//开始
    var to: Long,//结尾

)
