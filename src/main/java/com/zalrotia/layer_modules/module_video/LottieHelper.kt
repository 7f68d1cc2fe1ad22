/*
 * Turns a downloaded Lottie zip into a playable composition, renders it to an MP4, and muxes an
 * AAC track into that video. unZipResource extracts the archive into a folder under the cache
 * lottie path. loadResourceToLottieComposition parses that folder's JSON and attaches bitmaps from
 * its images folder, and replacePic can then swap single image assets. convertMp4 records frames
 * from a LottieDrawable into a file, and mixMp4 copies that video's samples plus an AAC file's
 * samples into a new MP4 under the external pictures folder.
 */
package com.zalrotia.layer_modules.module_video

import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.text.TextUtils
import android.util.Log
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieImageAsset
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.layer_modules.pub.util.lottie.covert.FrameCreator
import com.zalrotia.layer_modules.pub.util.lottie.covert.Recorder
import com.zalrotia.layer_modules.pub.util.lottie.covert.RecordingOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer

object LottieHelper {
    const val TAG = "LottieHelper"

    /**
     * Base folder for the zips and their extracted folders; convertMp4's default output also goes
     * in its mp4 subfolder.
     */
    val mResourcePath = "${PathUtils.getInternalAppCachePath()}/lottie"
    /**
     * Folder for muxed results; mixMp4 creates it if absent.
     */
    val mVideoDirPath = "${PathUtils.getExternalPicturesPath()}/colorfulin"
    /**
     * Names come from the URL's last segment: for .../anim/party.zip the zip is read from
     * mResourcePath/party.zip and extracted to mResourcePath/party, which is emptied first so
     * files from an earlier extraction don't linger. The zip must already be at that path, since
     * nothing is downloaded here.
     */
    suspend fun unZipResource(remoteUrl: String): File = withContext(Dispatchers.IO) {
        val fileName = remoteUrl.split("/").last()
        val filezipPath = "${mResourcePath}/$fileName"
        val unZipDirPath = "${mResourcePath}/${FileUtils.getFileNameNoExtension(fileName)}"
        FileUtils.deleteAllInDir(unZipDirPath)
        val fileList = ZipUtils.unzipFile(filezipPath, unZipDirPath)
        fileList.forEach {
            LogUtils.dTag("unzip", it.name, it.length(), it.path)
        }
        File(unZipDirPath)
    }

    /**
     *	return 路径下面必须存在 images文件夹 和 json文件
     */
    suspend fun loadResourceToLottieComposition(unZipDir: String): LottieComposition {
        return withContext(Dispatchers.IO) {
            val fileList = FileUtils.listFilesInDir(unZipDir)
            // first throws NoSuchElementException if there is no .json file or no images entry;
            // with several .json files, whichever listFilesInDir returns first is used.
            val jsonFile = fileList.first { it.name.endsWith(".json") }
            val imgDirPath = fileList.first { it.name =="images" }.path
            // Parses synchronously, which is why the whole block runs on Dispatchers.IO; the json
            // file name is passed as the cache key.
            val lottieCompositionResult = LottieCompositionFactory.fromJsonInputStreamSync(
                FileInputStream(jsonFile),
                jsonFile.name
            )
            // A null value means parsing failed. Bitmaps are set directly on each image asset
            // before the composition is returned, so the caller gets images already loaded from
            // imgDirPath.
            return@withContext (lottieCompositionResult.value ?: throw IllegalStateException("LottieComposition null")).apply {
                images.forEach { _, asset ->
                    decodeBitmap(asset, imgDirPath)
                }
            }
        }
    }

    /**
     * Returns the first .aac file in the extracted folder, the audio input mixMp4 accepts; throws
     * NoSuchElementException if there is none.
     */
    fun getAACFilePath(unZipDir: String): String {
        return FileUtils.listFilesInDir(unZipDir).first {
            it.name.endsWith(".aac")
        }.path
    }

    @Deprecated("禁止使用，zip中如果有jpg会报错")
    suspend fun loadResourceByRemoteZip(url: String): LottieComposition {
        return withContext(Dispatchers.IO) {
            // Loads straight from the URL through Lottie's own loader; a failure becomes an
            // IllegalStateException with Lottie's message or a fallback text.
            val fromUrlSync = LottieCompositionFactory.fromUrlSync(BaseApplication.application, url)
            fromUrlSync.value ?: throw IllegalStateException(
                fromUrlSync.exception?.message ?: "资源加载异常"
            )
        }
    }

    suspend fun replacePic(
        lottieComposition: LottieComposition,
        replace: Map<String, String>
    ) {
        // All paths are checked before any bitmap is swapped, so a missing file aborts without
        // changing the composition.
        replace.entries.forEach {
            if (!FileUtils.isFileExists(it.value)) {
                throw IllegalStateException("${it.value}图片不存在")
            }
        }
        withContext(Dispatchers.IO) {
            lottieComposition.images.let { map ->
                replace.entries.forEach {
                    // Keys are image asset ids of the composition; an unknown key throws via !!,
                    // possibly after earlier entries were already replaced.
                    map[it.key]!!.bitmap = BitmapFactory.decodeFile(it.value)
                }
            }
        }
    }

    /**
     * Joins the asset's fileName onto the folder, e.g. img_0.png gives <dir>/img_0.png; a missing
     * or undecodable file yields a null bitmap rather than an exception.
     */
    private fun decodeBitmap(assetsImg: LottieImageAsset, imageFolder: String) {
        val imgPath = "$imageFolder/${assetsImg.fileName}"
        LogUtils.iTag("CreateResultViewModel", imgPath, FileUtils.isFileExists(imgPath))
        assetsImg.bitmap = BitmapFactory.decodeFile(imgPath, null)
    }

    suspend fun convertMp4(
        lottieDrawable: LottieDrawable,
        mOutputFilePath: String = "${mResourcePath}/mp4/${System.currentTimeMillis() / 1000}.mp4",
        mListener: ((Int, Int) -> Unit)? = null
    ): File {
        return withContext(Dispatchers.IO) {
            val frameCreateStartTime = System.currentTimeMillis() / 1000
            // Any earlier file is removed and a fresh empty one created before recording.
            if (FileUtils.isFileExists(mOutputFilePath)) {
                FileUtils.delete(mOutputFilePath)
            }
            val file = File(mOutputFilePath).apply {
                FileUtils.createFileByDeleteOldFile(this)
            }
            // Pairs a Recorder writing to file with a FrameCreator built from the drawable;
            // mListener is handed to the operation unchanged.
            RecordingOperation(
                Recorder(file = file),
                FrameCreator(lottieDrawable),
                mListener
            ).start()
            LogUtils.dTag(TAG, System.currentTimeMillis() / 1000 - frameCreateStartTime)
            file
        }
    }

    /**
     * 仅支持AAC格式音乐
     */
    suspend fun mixMp4(
        inputVideoPath: String,
        inputAudioPath: String,
        outPutVideoPath: String = "${mVideoDirPath}/${System.currentTimeMillis() / 1000}withAAC.mp4"
    ): String? {
        return withContext(Dispatchers.IO) {
            FileUtils.createOrExistsDir(mVideoDirPath)
            val mMuxerTime = System.currentTimeMillis() / 1000
            val video = File(inputVideoPath)
            val sourceAudioFile = File(inputAudioPath)
            val targetFile = File(outPutVideoPath)
            // The target is recreated before the inputs are checked, so an early null return still
            // leaves an empty file at outPutVideoPath.
            if (targetFile.exists()) {
                targetFile.delete()
            }
            FileUtils.createFileByDeleteOldFile(targetFile)
            if (!video.exists()) {
                ToastUtils.showShort("视频不存在")
                return@withContext null
            }
            // Only the path suffix is checked, not the stream content.
            if (!inputAudioPath.endsWith("aac")) {
                ToastUtils.showShort("仅支持AAC格式音乐")
                return@withContext null
            }
            if (!sourceAudioFile.exists()) {
                ToastUtils.showShort("音频不存在")
                return@withContext null
            }
            // Both indices stay 0 if no matching track is found, and samples then go to muxer
            // track 0.
            var videoTrackIndex = 0
            var audioTrackIndex = 0
            val mVideoExtractor = MediaExtractor()
            val mAudioExtractor = MediaExtractor()
            var muxer: MediaMuxer? = null
            // muxer mirrors mMuxer so the catch block can release it once construction has
            // succeeded.
            try {
                // 创建合成器
                val mMuxer = MediaMuxer(
                    targetFile.absolutePath,
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
                ).also { muxer = it }
                // 初始化视频数据源
                mVideoExtractor.setDataSource(video.absolutePath)
                val trackVideoCount = mVideoExtractor.trackCount
                // 获取视频流在资源文件中的索引并且加入合成器
                Log.i(TAG, "muxerToMp4: trackVideoCount=$trackVideoCount")
                // Only the first video/ track is selected, so readSampleData later returns samples
                // from that track alone.
                for (i in 0 until trackVideoCount) {
                    val format = mVideoExtractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)!!
                    if (!TextUtils.isEmpty(mime) && mime.startsWith("video/")) {
                        mVideoExtractor.selectTrack(i)
                        videoTrackIndex = mMuxer.addTrack(format)
                        Log.i(TAG, "muxerToMp4: videoTrackIndex=$videoTrackIndex")
                        break
                    }
                }

                // 初始化音频数据源
                mAudioExtractor.setDataSource(sourceAudioFile.absolutePath)
                // 获取音频流在资源文件中的索引并且加入合成器
                val trackAudioCount = mAudioExtractor.trackCount
                Log.i(TAG, "muxerToMp4: trackCountAduio=$trackAudioCount")
                // Likewise only the first audio/ track is taken from the audio file.
                for (i in 0 until trackAudioCount) {
                    val format = mAudioExtractor.getTrackFormat(i)
                    val mime = format.getString(MediaFormat.KEY_MIME)!!
                    if (!TextUtils.isEmpty(mime) && mime.startsWith("audio/")) {
                        mAudioExtractor.selectTrack(i)
                        audioTrackIndex = mMuxer.addTrack(format)
                        Log.i(TAG, "muxerToMp4: audioTrackIndex=$audioTrackIndex")
                        break
                    }
                }
                // 开始合成
                mMuxer.start()
                // 分配空间
                val maxChunkSize = 500 * 1024
                // One 500 KiB buffer is reused for every sample of both tracks; a sample larger
                // than it cannot be read into it.
                val byteBuffer = ByteBuffer.allocate(maxChunkSize)
                val bufferInfo = MediaCodec.BufferInfo()
                var readDataSize: Int
                // 开始写入视频数据
                while (mVideoExtractor.readSampleData(byteBuffer, 0).also { readDataSize = it } > 0) {
                    bufferInfo.flags = mVideoExtractor.sampleFlags
                    bufferInfo.offset = 0
                    bufferInfo.size = readDataSize
                    bufferInfo.presentationTimeUs = mVideoExtractor.sampleTime
                    mMuxer.writeSampleData(videoTrackIndex, byteBuffer, bufferInfo)
                    mVideoExtractor.advance()
                }
                // Audio gets its own BufferInfo so its flags and times stay separate from the
                // video's.
                val audioBufferInfo =
                    MediaCodec.BufferInfo()
                // 开始写入音频数据
                while (mAudioExtractor.readSampleData(byteBuffer, 0).also { readDataSize = it } > 0) {
                    audioBufferInfo.flags = mAudioExtractor.sampleFlags
                    audioBufferInfo.offset = 0
                    audioBufferInfo.size = readDataSize
                    audioBufferInfo.presentationTimeUs = mAudioExtractor.sampleTime
                    mMuxer.writeSampleData(audioTrackIndex, byteBuffer, audioBufferInfo)
                    mAudioExtractor.advance()
                }
                // 释放mVideoExtractor
                mVideoExtractor.release()
                // 释放mAudioExtractor
                mAudioExtractor.release()

                // 将视频和音频合并后输出mp4到外部存储卡
                // 停止合成器
                mMuxer.stop()
                // 释放合成器
                mMuxer.release()
            } catch (e: IOException) {
                // On an IOException, such as from setDataSource or muxer creation, the extractors
                // and any created muxer are released and null is returned.
                e.printStackTrace()
                mVideoExtractor.release()
                mAudioExtractor.release()
                muxer?.release()
                return@withContext null
            }
            // Logs elapsed whole seconds; the result is the output file's absolute path.
            LogUtils.iTag(TAG, "音视频合成时间" + (System.currentTimeMillis() / 1000 - mMuxerTime))
            targetFile.absolutePath
        }
    }


}
