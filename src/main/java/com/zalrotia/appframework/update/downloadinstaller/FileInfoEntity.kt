package com.zalrotia.appframework.update.downloadinstaller

/**
 * Describes one byte range, from to to, of the file at path.
 */
data class FileInfoEntity(
    var path: String,  //文件保存路径
    var downLoadUrl: String,  //url
    var size: Long,  //文件大小
    var downLoadPosition: Long,  //记录下载位置
    var from: Long,  //起始位置
    var to: Long //结束位置
)
