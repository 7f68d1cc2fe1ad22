package com.zalrotia.layer_modules.pub.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * 视频播放器：循环播放一个地址，可静音；随页面暂停、恢复，页面销毁时释放
 */
class CYPlayer(private val player: SimpleExoPlayer, owner: LifecycleOwner) : Player by player {

    init {
        player.repeatMode = Player.REPEAT_MODE_ALL
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                player.pause()
            }

            override fun onResume(owner: LifecycleOwner) {
                if (player.mediaItemCount > 0) player.play()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                player.release()
            }
        })
    }

    fun playUri(uri: String?) {
        if (uri.isNullOrBlank()) return
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        player.play()
    }

    fun mute(mute: Boolean) {
        player.volume = if (mute) 0f else 1f
    }
}
