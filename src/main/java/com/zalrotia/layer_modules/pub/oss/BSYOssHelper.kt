/*
 * Uploads local files to an S3-compatible store through the AWS SDK. The client is built lazily by
 * init on first use. Callers build a PutObjectRequest with createRequest, may watch progress
 * through getRequestFlow, then run it with startRequest, which blocks until putObject returns.
 * generateUrl signs an expiring link on whatever client it is given.
 */
package com.zalrotia.layer_modules.pub.oss

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.event.ProgressEvent
import com.amazonaws.event.ProgressListener
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import com.amazonaws.services.s3.model.PutObjectResult
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileInputStream
import java.net.URL
import java.util.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object BSYOssHelper {

    const val TAG = "BSYOssHelper"
    /**
     * Created on first access and shared by every later startRequest call.
     */
    val mClient: AmazonS3 by lazy {
        //授权
        val authCode = "YOUR_ACCESS_KEY"
        //授权验证码
        val authKey = "YOUR_SECRET_KEY"
        init(authCode, authKey, "http://ss.bscstorage.com")
    }

    fun init(
        authCode: String, authKey: String, endPoint: String
    ): AmazonS3 {

        val credentials: BasicAWSCredentials = BasicAWSCredentials(authCode, authKey)
        val clientConfiguration = ClientConfiguration()
        // Both timeouts are in milliseconds, so 3600 * 1000 allows an hour.
        clientConfiguration.socketTimeout = 3600 * 1000
        clientConfiguration.connectionTimeout = 3600 * 1000

        val amazonS3 = AmazonS3Client(credentials, clientConfiguration)
        amazonS3.setRegion(Region.getRegion(Regions.US_EAST_1))
        // Called after setRegion so the custom host replaces the region's default endpoint.
        amazonS3.setEndpoint(endPoint)

        // Path-style access puts the bucket in the URL path instead of the host name.
        amazonS3.setS3ClientOptions(
            S3ClientOptions.builder().setPathStyleAccess(true).disableChunkedEncoding().build()
        )
        return amazonS3
    }

    /**
     * @param filePath      本地上传文件的路径
     * @param key           上传的文件路径名和文件名
     * @param bucket        存储桶名字
     */
    fun createRequest(filePath: String, key: String, bucket: String): PutObjectRequest {
        val coverFile = File(filePath)
        // The stream is handed to the request and not closed here; a missing file throws
        // FileNotFoundException at this point.
        val inputStream = FileInputStream(coverFile)

        // The content type is always video/mp4, whatever the file is; the file length set below is
        // what getRequestFlow divides by.
        val objectMetadata = ObjectMetadata()
        //设置content类型
        objectMetadata.contentType = "video/mp4"

        //设置内容长度
        objectMetadata.contentLength = coverFile.length()
        // 设置标签
        objectMetadata.addUserMetadata("key-foo", "value_bar");

        val putObjectRequest = PutObjectRequest(
            bucket, key, inputStream, objectMetadata
        )
        putObjectRequest.cannedAcl = CannedAccessControlList.PublicRead
        return putObjectRequest
    }

    @Deprecated("")
    fun getRequestFlow(request: PutObjectRequest): Flow<Float> {
        val contentLength = request.metadata.contentLength
        // Declared outside callbackFlow, so one running total serves the whole flow.
        var hasTransLength = 0L
        return callbackFlow {
            request.withGeneralProgressListener(object : ProgressListener {
                override fun progressChanged(progressEvent: ProgressEvent) {
                    LogUtils.vTag(TAG, progressEvent.eventCode, progressEvent.bytesTransferred)
                    when (progressEvent.eventCode) {
                        ProgressEvent.STARTED_EVENT_CODE -> trySendBlocking(0f)
                        // Byte events add to the total; with contentLength 1000 and events of 300
                        // then 200, the flow emits 0.3 then 0.5.
                        0 -> {
                            hasTransLength += progressEvent.bytesTransferred
                            trySendBlocking(hasTransLength.toFloat() / contentLength)
                        }
                        ProgressEvent.COMPLETED_EVENT_CODE -> {
                            trySendBlocking(1f)
                            // Closing the channel ends the flow normally, which runs awaitClose.
                            channel.close()
                        }
                        // A failure, a cancel or any code not matched above closes the flow with
                        // an exception.
                        ProgressEvent.FAILED_EVENT_CODE -> close(IllegalStateException("上传失败"))
                        ProgressEvent.CANCELED_EVENT_CODE -> close(IllegalStateException("上传取消"))
                        else -> close(IllegalStateException("未知返回码：" + progressEvent.eventCode))
                    }
                }
            })
            // Detaches the listener once the flow closes or its collector is cancelled.
            awaitClose { request.withGeneralProgressListener(null) }
        }
    }

    fun startRequest(request: PutObjectRequest): PutObjectResult {
        return mClient.putObject(request)
    }

    fun generateUrl(s3: AmazonS3, bucketName: String, fileName: String): String {
        // 设置URL过期的绝对时间
        val url: URL

        // The legacy Date constructor takes the year minus 1900 and a zero-based month; the expiry
        // is a fixed moment, not relative to now.
        val expire = Date(2022 - 1900, 0, 22)
        url = s3.generatePresignedUrl(
            bucketName, fileName,
            expire
        )
        LogUtils.v(url.toString())
        return url.toString()
    }

}
