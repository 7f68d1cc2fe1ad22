package com.zalrotia.layer_modules.pub.util.lottie.covert

import android.graphics.Bitmap
import android.media.Image
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File

/**
 * Frames a second of the video that Recorder writes; FrameCreator draws the animation at this rate.
 */
internal const val FRAME_RATE = 30

private const val MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC
private const val BIT_RATE = 4_000_000
private const val I_FRAME_INTERVAL = 1
private const val TIMEOUT_US = 10_000L

/**
 * Encodes bitmaps into an H.264 MP4 at [file], FRAME_RATE frames a second. The first frame sets the
 * video's size; end() finishes the file.
 */
class Recorder(private val file: File) {

    private var encoder: MediaCodec? = null
    private var muxer: MediaMuxer? = null
    private val bufferInfo = MediaCodec.BufferInfo()
    private var track = -1
    private var frameIndex = 0L
    private var width = 0
    private var height = 0

    fun nextFrame(frame: Bitmap) {
        val codec = encoder ?: start(frame.width and 1.inv(), frame.height and 1.inv())
        val index = codec.dequeueInputBuffer(-1)
        writeYuv(frame, codec.getInputImage(index)!!)
        codec.queueInputBuffer(index, 0, width * height * 3 / 2, presentationTimeUs(), 0)
        frameIndex++
        frame.recycle()
        drain(false)
    }

    fun end() {
        val codec = encoder ?: return
        val index = codec.dequeueInputBuffer(-1)
        codec.queueInputBuffer(index, 0, 0, presentationTimeUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM)
        drain(true)
        codec.stop()
        codec.release()
        muxer?.apply {
            if (track >= 0) stop()
            release()
        }
        encoder = null
        muxer = null
    }

    private fun presentationTimeUs(): Long = frameIndex * 1_000_000L / FRAME_RATE

    private fun start(w: Int, h: Int): MediaCodec {
        width = w
        height = h
        val format = MediaFormat.createVideoFormat(MIME_TYPE, w, h).apply {
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible)
            setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
        }
        val codec = MediaCodec.createEncoderByType(MIME_TYPE)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        codec.start()
        muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        encoder = codec
        return codec
    }

    /**
     * Moves the encoded samples to the muxer; at the end of the stream, until the encoder's last one.
     */
    private fun drain(endOfStream: Boolean) {
        val codec = encoder!!
        val muxer = muxer!!
        while (true) {
            val index = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_US)
            if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                if (!endOfStream) return
            } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                track = muxer.addTrack(codec.outputFormat)
                muxer.start()
            } else if (index >= 0) {
                val data = codec.getOutputBuffer(index)!!
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) bufferInfo.size = 0
                if (bufferInfo.size > 0 && track >= 0) {
                    data.position(bufferInfo.offset)
                    data.limit(bufferInfo.offset + bufferInfo.size)
                    muxer.writeSampleData(track, data, bufferInfo)
                }
                codec.releaseOutputBuffer(index, false)
                if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
            }
        }
    }

    /**
     * The frame's ARGB pixels into the encoder's YUV 4:2:0 planes (BT.601, video range).
     */
    private fun writeYuv(frame: Bitmap, image: Image) {
        val pixels = IntArray(width * height)
        frame.getPixels(pixels, 0, width, 0, 0, width, height)
        val (yPlane, uPlane, vPlane) = image.planes
        for (y in 0 until height) {
            for (x in 0 until width) {
                val c = pixels[y * width + x]
                val r = c shr 16 and 0xff
                val g = c shr 8 and 0xff
                val b = c and 0xff
                yPlane.buffer.put(y * yPlane.rowStride + x * yPlane.pixelStride, (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte())
                if (y % 2 == 0 && x % 2 == 0) {
                    val u = ((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128
                    val v = ((112 * r - 94 * g - 18 * b + 128) shr 8) + 128
                    uPlane.buffer.put(y / 2 * uPlane.rowStride + x / 2 * uPlane.pixelStride, u.toByte())
                    vPlane.buffer.put(y / 2 * vPlane.rowStride + x / 2 * vPlane.pixelStride, v.toByte())
                }
            }
        }
    }
}
