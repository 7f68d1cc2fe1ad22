/*
 * Plays one bundled sound in a single stream, only while the app is in the foreground and music is
 * enabled.
 */
package com.zalrotia.appframework

import android.media.SoundPool
import com.blankj.utilcode.util.AppUtils
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.colorfulin.framework.core.CoreApplication

/**
 * 红包提示音
 */
object SoundPlayer {

    private var mSoundId: Int? = null

    /**
     * Built on first access to the object; the load-complete listener calls playMusic, so the
     * sound plays once loading finishes.
     */
    private val mSoundPool: SoundPool = run {
        return@run SoundPool.Builder()
            .setMaxStreams(1)
            .build().apply {
                mSoundId = load(CoreApplication.application, R.raw.hongbao, 1)
                setOnLoadCompleteListener { _, _, _ ->
                    playMusic()
                }
            }
    }

    fun playMusic() {
        if (!AppUtils.isAppForeground()) {
            return
        }
        if (!DataSource.Cache.getMusicEnable()) {
            return
        }
        mSoundPool.play(mSoundId!!, 1f, 1f, 1, 0, 1f)
    }
}
