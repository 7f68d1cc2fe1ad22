/*
 * Groups an access key pair with the bucket, endpoint and file path.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class OssSecretBean(
    val accessKeyId: String,
    val bucket: String,
    val endPoint: String,
    val filePath: String,
    val secretAccessKey: String
)
