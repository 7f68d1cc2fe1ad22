package com.zalrotia.game

import android.app.Activity
import com.cmcm.cmgame.CmGameSdk
import com.cmcm.cmgame.IGamePlayTimeCallback
import com.cmcm.cmgame.gamedata.bean.GameInfo

/**
 * The mini games of the message groups, played through the cmgame SDK.
 */
object GameSdk {

    /**
     * One of the SDK's games, or null when it has none.
     */
    fun getRandomGame(): GameInfo? = CmGameSdk.getGameInfoList().randomOrNull()

    fun startGame(gameId: String) {
        CmGameSdk.startH5Game(gameId)
    }

    /**
     * Told how long each game was played.
     */
    fun setGameTimeCallBack(callback: IGamePlayTimeCallback) {
        CmGameSdk.setGamePlayTimeCallback(callback)
    }

    /**
     * Shows the floating game entry over [activity]; [removeMoveView] takes it away.
     */
    fun initMoveView(activity: Activity) {
        CmGameSdk.initMoveView(activity)
    }

    fun removeMoveView() {
        CmGameSdk.removeMoveView()
        CmGameSdk.removeGamePlayTimeCallback()
    }
}
